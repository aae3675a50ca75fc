/*
 * Holds a review of one course: recommendation text plus two integer ratings.
 */
package com.renmefen.domain.models.course.exam

data class CourseReview(
    val courseId: String,
    val recommendationText: String,
    val teacherRating: Int,
    val contentRating: Int
)
