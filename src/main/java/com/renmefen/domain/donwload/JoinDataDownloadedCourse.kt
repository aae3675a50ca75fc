/*
 * Holds one course's id, title, material count and badge, each nullable.
 */
package com.renmefen.domain.donwload

data class JoinDataDownloadedCourse(
    val courseId: Int?,
    val courseTitle: String?,
    val materialCount: Int?,
    val courseBadge: String?
)
