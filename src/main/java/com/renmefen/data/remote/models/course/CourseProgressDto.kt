/*
 * Decodes one user's progress on a course from JSON through Moshi.
 */
package com.renmefen.data.remote.models.course

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * There are no defaults here, so any key missing from the JSON decodes as null.
 */
@JsonClass(generateAdapter = true)
data class CourseProgressDto(
    @Json(name = "user_id") val userId: Int?,
    @Json(name = "course_id") val courseId: Int?,
    @Json(name = "materials_quantity_total") val materialsQuantityTotal: Int?,
    @Json(name = "materials_seen") val materialsSeen: Int?,
    @Json(name = "percentage") val percentage: Int?
)
