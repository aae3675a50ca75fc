/*
 * Decodes one course entry from JSON through Moshi, mapping snake_case keys onto camelCase
 * properties.
 */
package com.renmefen.data.remote.models.course

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defaults apply only when a key is absent; an explicit JSON null still yields null, so callers
 * must handle both cases.
 */
@JsonClass(generateAdapter = true)
data class CourseCardDto(
    @Json(name = "id") val id: Int? = 0,
    @Json(name = "title") val title: String? = "",
    @Json(name = "launch_date") val launchDate: String? = "",
    @Json(name = "description") val description: String? = "",
    @Json(name = "badge_url") val badgeUrl: String? = "",
    @Json(name = "stars_quantity") val starsQuantity: Float? = 0.0F,
    @Json(name = "materials_quantity") val materialsQuantity: Int? = 0,
    @Json(name = "thumbnail_url") val thumbnailUrl: String? = "",
    @Json(name = "slug") val slug: String? = "",
    @Json(name = "review_count") val reviewCount: Int? = 0,
    @Json(name = "tag") val tag: String? = "",
    @Json(name = "recommendation_system") val recommendationSystem: String? = "",
)
