/*
 * Data class pairing a course's review figures with its student figures.
 */
package com.renmefen.domain.model.teacherdashboard

data class CourseMetrics(
    val reviews: CourseReviews,
    val students: CourseStudentsMetrics
)
