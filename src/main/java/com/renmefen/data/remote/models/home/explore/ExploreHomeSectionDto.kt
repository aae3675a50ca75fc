/*
 * Holds one explore section: a nullable title and its nullable list of courses.
 */
package com.renmefen.data.remote.models.home.explore

data class ExploreHomeSectionDto(
    val title: String?,
    val courses: List<HomeExploreCoursesDto>? = null
)
