/*
 * Holds a list of Contribution items with page and numPages counters.
 */
package com.renmefen.domain.model.teacherdashboard

import com.renmefen.domain.model.contributions.Contribution

data class CourseQuestions(
    val teacherQuestions: List<Contribution>,
    val numPages: Int,
    val page: Int
)
