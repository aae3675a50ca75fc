/*
 * Pairs a school's id, title and slug with a titled list of courses.
 */
package com.renmefen.domain.models.home.exploreschool

data class ExploreSchool(
    val id: Int,
    val title: String,
    val slug: String,
    val sectionTitle: String,
    val courses: List<ExploreSchoolCourse>,
)
