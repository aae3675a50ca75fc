package com.renmefen.renmefen.quiz.models

/**
 * backgroundColorResId, iconResId and colorResId are plain Ints; a null isCorrectAnswer stays distinct from
 * false.
 */
data class FeedbackQuizAnswerVerified(
    val text: String? = "",
    val backgroundColorResId: Int,
    val iconResId: Int,
    val colorResId: Int,
    val isCorrectAnswer: Boolean?
)
