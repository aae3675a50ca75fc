/*
 * Summarises a user's exam result, nesting its ExamCourseDetail and listing concepts as strings.
 */
package com.renmefen.domain.models.course.exam

data class UserExamSummary(
    val id: Long,
    val approved: Boolean,
    val score: Double,
    val diplomaLink: String,
    val diplomaImage: String,
    val courseDetails: ExamCourseDetail,
    val concepts:List<String>
)
