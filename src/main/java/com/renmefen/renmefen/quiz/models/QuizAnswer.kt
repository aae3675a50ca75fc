/*
 * One answer option with an optional id, image and text; only checked can change after
 * construction.
 */
package com.renmefen.renmefen.quiz.models

data class QuizAnswer(
    val id: Int? = 0,
    val image: String? = "",
    val content: String? = "",
    var checked: Boolean? = false
)
