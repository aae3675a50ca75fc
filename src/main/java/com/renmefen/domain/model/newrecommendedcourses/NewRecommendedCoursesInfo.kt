/*
 * Pairs a course list with its search metadata, defaulting to an empty list and MetadataSearch
 * defaults.
 */
package com.renmefen.domain.model.newrecommendedcourses

data class NewRecommendedCoursesInfo(
    val data: List<NewRecommendedCourse> = emptyList(),
    val metadata: MetadataSearch = MetadataSearch()
)
