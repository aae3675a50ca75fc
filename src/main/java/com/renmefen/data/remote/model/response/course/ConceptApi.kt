/*
 * Decodes a course concept from JSON, with its materials and a quiz flag; every field accepts a
 * JSON null.
 */
package com.renmefen.data.remote.model.response.course

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConceptApi(
    @SerialName("has_quizz") val hasQuiz: Boolean?,
    val id: Int?,
    val materials: List<MaterialApi>?,
    val title: String?
)
