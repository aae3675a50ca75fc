/*
 * Maps one school entry from JSON, with @Json renaming snake_case keys to the camelCase
 * properties. Every property is nullable, so a null or missing value does not have to fail
 * parsing.
 */
package com.renmefen.data.remote.models.home.schools

import com.squareup.moshi.Json

data class SchoolInfoItemDto(
    val badge: String?,
    @Json(name = "category_id") val categoryId: Int?,
    val rank: Int?,
    @Json(name = "school_id") val schoolId: Int?,
    @Json(name = "school_title_color") val schoolTitleColor: String?,
    val slug: String?,
    val title: String?
)
