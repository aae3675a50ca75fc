/*
 * Describes one explore course; @Json maps snake_case keys such as badge_url and stars_quantity to
 * camelCase fields, id is its only non-nullable field, and first_material nests a
 * FirstMaterialDto.
 */
package com.renmefen.data.remote.models.home.explore

import com.squareup.moshi.Json

data class HomeExploreCoursesDto(
    val id: Int,
    val slug: String?,
    val title: String?,
    @Json(name = "badge_url") val badgeUrl: String?,
    @Json(name = "materials_count") val materialsCount: Int?,
    @Json(name = "stars_quantity") val starsQuantity: Float?,
    @Json(name = "students_review") val studentsReview: Int?,
    val status: String?,
    val teachers: List<String>? = emptyList(),
    @Json(name = "first_material") val firstMaterial: FirstMaterialDto?
)
