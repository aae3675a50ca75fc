/*
 * Summarises a user's exam result and nests ExamCourseDetailDto for course data; only id is
 * non-nullable.
 */
package com.renmefen.data.remote.models.course.exam

data class UserExamSummaryDto(
    val id: Long,
    val approved: Boolean?,
    val score: Double?,
    val diplomaLink: String?,
    val diplomaImage: String?,
    val courseDetails: ExamCourseDetailDto?,
    val concepts: List<String>?
)
