/*
 * One phase read from JSON by a Moshi-generated adapter, with its learning paths taken from the
 * learning_paths key.
 */
package com.renmefen.data.remote.models.phase

import com.renmefen.data.remote.models.learningpaths.SchoolLearningPathsDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An absent key takes the default, but an explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class PhaseDto(
    val title: String? = "",
    val description: String? = "",
    @Json(name = "learning_paths") val learningPaths: List<SchoolLearningPathsDto>? = emptyList()
)
