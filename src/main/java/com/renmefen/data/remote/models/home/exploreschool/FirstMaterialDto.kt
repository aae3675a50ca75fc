/*
 * Moshi model for a course's first material, nested under ExploreSchoolCourseDto.
 */
package com.renmefen.data.remote.models.home.exploreschool

import com.squareup.moshi.Json

/**
 * These nullable properties have no defaults, so each one must be passed to the constructor.
 */
data class FirstMaterialDto(
    val id: Int?,
    val name: String?,
    val slug: String?,
    @Json(name = "material_type") val materialType: String?,
    @Json(name = "thumbnail_url") val thumbnailUrl: String?
)
