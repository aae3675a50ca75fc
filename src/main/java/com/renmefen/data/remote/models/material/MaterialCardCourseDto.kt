/*
 * Describes a course card as read from JSON, with snake_case keys mapped onto Kotlin property
 * names.
 */
package com.renmefen.data.remote.models.material

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys absent from the JSON keep these defaults, while an explicit JSON null yields null.
 */
@JsonClass(generateAdapter = true)
data class MaterialCardCourseDto(
    val id: Int? = 0,
    val title: String? = "",
    @Json(name = "badge_url") val badgeUrl: String? = "",
    val slug: String? = "",
    @Json(name = "material_amount") val materialAmount: Int? = 0,
    @Json(name = "current_material") val currentMaterial: Int? = 0,
    val progress: MaterialHomeProgressDto? = MaterialHomeProgressDto()
)
