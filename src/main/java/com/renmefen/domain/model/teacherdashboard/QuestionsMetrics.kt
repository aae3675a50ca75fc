/*
 * Immutable value of total, answered and pending question counts plus a completion percentage.
 */
package com.renmefen.domain.model.teacherdashboard

data class QuestionsMetrics(
    val total: Int,
    val answered: Int,
    val pending: Int,
    val completionPercent: Double
)
