/*
 * Holds the slimmer material shape used for a home card, nesting its course as a
 * MaterialCardCourseDto.
 */
package com.renmefen.data.remote.models.material

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing course key yields a MaterialCardCourseDto built with no arguments rather than null.
 */
@JsonClass(generateAdapter = true)
data class MaterialHomeCardDto(
        val id: Int? = 0,
        val title: String? = "",
        val slug: String? = "",
        @Json(name = "material_type")
        val materialType: String? = "",
        @Json(name = "thumbnail_url")
        val thumbnailUrl: String? = "",
        val course: MaterialCardCourseDto? = MaterialCardCourseDto(),
        @Json(name = "is_vertical")
        val isVertical: Boolean? = false
)
