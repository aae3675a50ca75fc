/*
 * Bundles a quiz's questions with taken and availability flags; only availability can change after
 * construction.
 */
package com.renmefen.renmefen.quiz.models

data class Quiz(
    val id: Int = 0,
    val questions: List<QuizQuestion> = emptyList(),
    val isAlreadyTaken: Boolean = false,
    var isQuizAvailable: Boolean? = false,
    val conceptId: Int? = null
)
