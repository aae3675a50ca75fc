/*
 * Section row tied to a downloaded course through downloadedCourseId.
 */
package com.renmefen.data.local.downloads.old

data class ConceptEntityOld(
    var sectionId: Int,
    var downloadedCourseId: Int,
    var title: String,
)
