/*
 * Mutable holder that links a section id and title to a downloaded course id.
 */
package com.renmefen.domain.model.donwload

class DownloadedSection(
    var sectionId: Int,
    var downloadedCourseId: Int,
    var title: String
)
