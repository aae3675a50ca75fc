/*
 * Moshi's generated adapter reads a hero JSON object into six nullable strings, renaming the
 * snake_case URL keys; missing keys become empty strings, while explicit nulls stay null.
 */
package com.renmefen.data.remote.models.hero

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeroDto(
    val title: String? = "",
    val subtitle: String? = "",
    val description: String? = "",
    @Json(name = "video_url") val videoUrl: String? = "",
    @Json(name = "image_url") val imageUrl: String? = "",
    @Json(name = "badge_url") val badgeUrl: String? = ""
)
