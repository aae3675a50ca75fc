/*
 * Describes a course's first material, mapping the snake_case keys material_type and thumbnail_url
 * onto camelCase fields with Moshi's @Json.
 */
package com.renmefen.data.remote.models.home.explore

import com.squareup.moshi.Json

data class FirstMaterialDto(
    val id: Int?,
    val name: String?,
    val slug: String?,
    @Json(name = "material_type") val materialType: String?,
    @Json(name = "thumbnail_url") val thumbnailUrl: String?
)
