/*
 * Links a downloaded section's id and title to its course id.
 */
package com.renmefen.renmefen.Data.Source.Entity

@Deprecated(message = "use DownloadedSectionsCache from Data module")
data class DownloadedSections(
    var sectionId: Int,
    var downloadedCourseId: Int,
    var title: String
)
