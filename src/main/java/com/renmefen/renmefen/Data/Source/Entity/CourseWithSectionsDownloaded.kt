/*
 * Holds one downloaded section record together with the materials listed under it.
 */
package com.renmefen.renmefen.Data.Source.Entity

@Deprecated(message = "use CourseWithSectionsDownloadedCache from Data module")
data class CourseWithSectionsDownloaded(
    val downloadedSectionsCache: DownloadedSections,
    val sections: List<DownloadedMaterial>
)
