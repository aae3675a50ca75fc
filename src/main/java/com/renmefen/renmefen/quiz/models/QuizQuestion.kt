/*
 * Describes one quiz question: its content, title, linked material and answer options.
 */
package com.renmefen.renmefen.quiz.models

import com.google.gson.annotations.SerializedName

/**
 * Gson fills correctAnswerId from the JSON key rightAnswer; only isCorrectAnswer can change after
 * construction.
 */
data class QuizQuestion(
    val id: Int,
    val content: String,
    val contentType: String,
    val image: String?,
    val material: Int,
    val materialInfo: MaterialInfo,
    val title: String,
    @SerializedName("rightAnswer")
    val correctAnswerId: Int?,
    val answers: List<QuizAnswer>,
    var isCorrectAnswer: Boolean?
)
