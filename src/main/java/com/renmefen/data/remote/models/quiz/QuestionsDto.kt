/*
 * Moshi model for a quiz question, with snake_case keys mapped to camelCase fields and its answers
 * nested as AnswersDto.
 */
package com.renmefen.data.remote.models.quiz

import com.renmefen.data.remote.models.material.MaterialDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionsDto(
    val id: Int? = 0,
    val title: String? = "",
    val content: String? = "",
    @Json(name = "content_type") val contentType: String? = "",
    @Json(name = "question_type") val questionType: String? = "",
    val material: MaterialDto? = MaterialDto(),
    @Json(name = "image_url") val imageUrl: String? = "",
    val explanation: String? = "",
    val hint: String? = "",
    val answers: List<AnswersDto>? = listOf(),
)
