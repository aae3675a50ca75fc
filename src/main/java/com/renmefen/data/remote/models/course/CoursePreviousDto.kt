/*
 * Decodes a short course record from JSON through Moshi, including its content and practice
 * durations and its actual_material count.
 */
package com.renmefen.data.remote.models.course

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys take these defaults instead of null.
 */
@JsonClass(generateAdapter = true)
data class CoursePreviousDto(
    @Json(name = "id") val id: Int? = 0,
    @Json(name = "title") val title: String? = "",
    @Json(name = "url") val url: String? = "",
    @Json(name = "badge_url") val badgeUrl: String? = "",
    @Json(name = "content_duration") val contentDuration: Int? = 0,
    @Json(name = "practice_duration") val practiceDuration: Int? = 0,
    @Json(name = "actual_material") val actualMaterial: Int? = 0
)
