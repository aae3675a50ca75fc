/*
 * Moshi model for one course in a listing; the @Json names map the snake_case JSON keys onto
 * camelCase properties, and firstMaterial nests a FirstMaterialDto.
 */
package com.renmefen.data.remote.models.home.exploreschool

import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, so a course can be built with any field left
 * out.
 */
data class ExploreSchoolCourseDto(
    val id: Int? = null,
    val slug: String? = null,
    val title: String? = null,
    @Json(name = "badge_url") val badgeUrl: String? = null,
    @Json(name = "materials_count") val materialsCount: Int? = null,
    @Json(name = "stars_quantity") val starsQuantity: Float? = null,
    @Json(name = "students_review") val studentsReview: Int? = null,
    val status: String? = null,
    val teachers: List<String>? = null,
    @Json(name = "first_material") val firstMaterial: FirstMaterialDto? = null
)
