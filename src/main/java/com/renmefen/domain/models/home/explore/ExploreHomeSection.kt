/*
 * Holds a section title and its course list; both can be reassigned.
 */
package com.renmefen.domain.models.home.explore

data class ExploreHomeSection(
    var title: String,
    var courses: List<HomeExploreCourses>,
)
