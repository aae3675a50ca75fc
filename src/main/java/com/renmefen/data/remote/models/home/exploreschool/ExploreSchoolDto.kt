/*
 * Moshi model for one section: its id, title, slug, heading and the list of courses it holds.
 */
package com.renmefen.data.remote.models.home.exploreschool

import com.squareup.moshi.Json

data class ExploreSchoolDto(
    val id: Int? = null,
    val title: String? = null,
    val slug: String? = null,
    @Json(name = "section_title") val sectionTitle: String? = null,
    val courses: List<ExploreSchoolCourseDto>? = null
)
