/*
 * One step of a learning path card: its courses, level and progress.
 */
package com.renmefen.data.remote.models.learningpaths

import com.renmefen.data.remote.models.progress.ProgressDto
import com.squareup.moshi.JsonClass

/**
 * Missing keys give an empty list or fresh default objects; only an explicit JSON null leaves them
 * null.
 */
@JsonClass(generateAdapter = true)
data class LearningPathsCardStepsDto(
    val id: Int? = 0,
    val title: String? = "",
    val courses: List<LearningPathCardCourseDto>? = emptyList(),
    val level: LearningPathCardLevelDto? = LearningPathCardLevelDto(),
    val progress: ProgressDto? = ProgressDto()

)
