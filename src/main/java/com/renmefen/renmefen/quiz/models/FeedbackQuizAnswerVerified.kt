package com.renmefen.renmefen.quiz.models

/**
 * backgroundColor, icon and colorIcon are plain Ints; a null isCorrectAnswer stays distinct from
 * false.
 */
data class FeedbackQuizAnswerVerified(
    val text: String? = "",
    val backgroundColor: Int,
    val icon: Int,
    val colorIcon: Int,
    val isCorrectAnswer: Boolean?
)
