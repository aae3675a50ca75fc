/*
 * Moshi request body for the learning-path POST; every field except steps has a default, so
 * callers usually pass only the steps.
 */
package com.renmefen.rewind.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateLearningPathRequest(
	val level: String = "custom",
	@Json(name = "learning_path_type") val learningPathType: String = "custom",
	val title: String = "Mis cursos vistos en 2024",
	val source: String = "ai_chat",
	val steps: List<CreateLearningStepRequest>,
)
