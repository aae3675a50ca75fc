/*
 * Immutable value holding current and last-month review scores, totals and a percentage.
 */
package com.renmefen.domain.model.teacherdashboard

data class CourseReviews(
    val score: Double,
    val scoreLastMonth: Double,
    val total: Int,
    val totalLastMonth: Int,
    val highPercent: Double
)
