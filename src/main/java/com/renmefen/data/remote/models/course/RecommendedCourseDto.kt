/*
 * Describes one recommended course as Moshi reads it; every field is nullable, so a missing or
 * null JSON key yields null instead of failing.
 */
package com.renmefen.data.remote.models.course

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at compile time.
 */
@JsonClass(generateAdapter = true)
data class RecommendedCourseDto(
    val id: Int?,
    val title: String?,
    val description: String?,
    @Json(name = "course_og")
    val courseOg: String?,
    @Json(name = "recommendation_algorithm")
    val recommendationAlgorithm: String?,
    @Json(name = "school_name") val schoolName: String?,
    @Json(name = "school_color") val schoolColor: String?,
    @Json(name = "first_class_thumbnail") val firstClassThumbnail: String?,
    @Json(name = "badge_url") val badgeUrl: String?
)
