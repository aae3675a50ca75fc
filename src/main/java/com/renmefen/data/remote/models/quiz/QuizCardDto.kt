/*
 * Moshi model for a quiz card: a title plus its courses and QuestionsDto list, each empty when
 * absent.
 */
package com.renmefen.data.remote.models.quiz

import com.renmefen.data.remote.models.course.CourseDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizCardDto(
    val title: String? = "",
    val courses:List<CourseDto>? = listOf(),
    val questions: List<QuestionsDto>? = listOf(),
)
