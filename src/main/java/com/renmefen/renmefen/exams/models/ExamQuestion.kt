/*
 * Question with a mutable answer list and a correctness flag.
 */
package com.renmefen.renmefen.exams.models

data class ExamQuestion(
    val id: Int,
    val content: String,
    val answers: MutableList<ExamAnswer>,
    val correct: Boolean,
    val question: String

)
