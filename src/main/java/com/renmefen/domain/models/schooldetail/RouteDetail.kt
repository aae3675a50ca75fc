/*
 * Immutable value for one route, holding its nested CourseDetail list; equality compares every
 * field.
 */
package com.renmefen.domain.models.schooldetail

data class RouteDetail(
    val id: Int,
    val title: String,
    val description: String,
    val totalOfCourses: Int,
    val isProfessional: Boolean,
    val duration: Int,
    val courses: List<CourseDetail>,
    val url: String
)
