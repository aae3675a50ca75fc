/*
 * Holds a concept with its quiz and materials for Moshi's generated adapter, and any field missing
 * from the JSON takes the default shown.
 */
package com.renmefen.data.remote.models.concept

import com.renmefen.data.remote.models.material.MaterialDto
import com.renmefen.data.remote.models.quiz.QuizDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConceptDto(
    val id: Int? = 0,
    val title: String? = "",
    val quiz: QuizDto? = QuizDto(),
    val materials: List<MaterialDto> = emptyList()
)
