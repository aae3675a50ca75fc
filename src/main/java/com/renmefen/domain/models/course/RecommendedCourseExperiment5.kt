/*
 * Holds a title, slug, badge and launch date, all as non-null strings.
 */
package com.renmefen.domain.models.course

data class RecommendedCourseExperiment5(
    val title: String,
    val slug: String,
    val badge: String,
    val launchDate: String
)
