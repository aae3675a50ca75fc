/*
 * Moshi model of a school. An absent key falls back to its default, but an explicit JSON null
 * stays null.
 */
package com.renmefen.data.remote.models.school

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SchoolDto(
    val id: Int? = 0,
    val title: String? = "",
    @Json(name = "school_title_color") val schoolTitleColor: String? = "",
    @Json(name = "school_background_color") val schoolBackgroundColor: String? = "",
    val slug: String? = "",
    val private: Boolean? = false,
    @Json(name = "total_courses") val totalCourses: Int? = 0,
    @Json(name = "organization_id") val organizationId: Int? = 0
)
