/*
 * Moshi model for one school, as nested in CategoriesDto.schools; snake_case JSON keys map through
 * @Json names.
 */
package com.renmefen.data.remote.models.categories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fills missing keys with these zero or empty defaults.
 */
@JsonClass(generateAdapter = true)
data class SchoolDto(
    val id: Int? = 0,
    val name: String? = "",
    val title: String? = "",
    val url: String? = "",
    @Json(name = "badge_url")
    val badgeUrl: String? = "",
    @Json(name = "learning_paths_count")
    val learningPathsCount: Int? = 0,
    @Json(name = "category_id")
    val categoryId: Int? = 0
)
