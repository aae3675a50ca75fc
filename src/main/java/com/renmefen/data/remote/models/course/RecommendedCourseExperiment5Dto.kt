/*
 * Holds a recommended course's title, link, badge and launch date as non-null strings.
 */
package com.renmefen.data.remote.models.course

data class RecommendedCourseExperiment5Dto(
    val title: String,
    val url: String,
    val badge: String,
    val launchDate: String
)
