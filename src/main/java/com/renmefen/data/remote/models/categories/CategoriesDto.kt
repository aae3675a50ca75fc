/*
 * Moshi model for one category and its nested schools; snake_case JSON keys map through @Json
 * names.
 */
package com.renmefen.data.remote.models.categories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys take these defaults, while explicit JSON nulls stay null.
 */
@JsonClass(generateAdapter = true)
data class CategoriesDto(
    val id: Int? = 0,
    val name: String? = "",
    val logo: String? = "",
    @Json(name = "icon_url")
    val iconUrl: String? = "",
    val color: String? = "",
    @Json(name = "schools_count")
    val schoolsCount: Int? = 0,
    val schools: List<SchoolDto>? = listOf()
)
