/*
 * Holds one course review; the @Json annotations give each property a JSON key that differs from
 * its Kotlin name.
 */
package com.renmefen.data.remote.models.course.exam

import com.squareup.moshi.Json

data class CourseReviewDto(
    @Json(name="course") val courseId: String,
    @Json(name="comment") val recommendationText: String,
    @Json(name="teacher_score") val teacherRating: Int,
    @Json(name="content_score") val contentRating: Int
)
