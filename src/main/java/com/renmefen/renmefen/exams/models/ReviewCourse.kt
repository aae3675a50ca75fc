/*
 * Holds a course review: its text plus content and teacher ratings.
 */
package com.renmefen.renmefen.exams.models

data class ReviewCourse(
    val reviewCourse: String,
    val ratingContent: Int,
    val ratingTeacher: Int
)
