/*
 * Immutable value of started and completed counts, each with a last-month count.
 */
package com.renmefen.domain.model.teacherdashboard

data class CourseStudentsMetrics(
    val started: Int,
    val startedLastMonth: Int,
    val completed: Int,
    val completedLastMonth: Int
)
