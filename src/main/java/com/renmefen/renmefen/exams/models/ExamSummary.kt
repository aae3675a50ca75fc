/*
 * Exam result: pass flag, score and per-question summaries.
 */
package com.renmefen.renmefen.exams.models

data class ExamSummary(
    val approved: Boolean,
    val score: Double,
    val questions: List<ExamSummaryQuestion>
)
