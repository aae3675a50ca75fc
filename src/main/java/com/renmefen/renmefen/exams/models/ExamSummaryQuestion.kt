/*
 * Holds one question's result in an exam summary, with optional material info.
 */
package com.renmefen.renmefen.exams.models

data class ExamSummaryQuestion(
    val question: String,
    val correct: Boolean,
    val answer: String,
    val materialInfo: ExamMaterialInfo?
)
