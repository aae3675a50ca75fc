/*
 * One step of that request, listing course ids under step_courses; level and title default like
 * the parent's.
 */
package com.renmefen.rewind.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateLearningStepRequest(
	val level: String = "custom",
	@Json(name = "step_courses") val stepCourses: List<Int>,
	val title: String = "Mis cursos vistos en 2024",
)
