/*
 * Moshi model of one path step: a required level plus optional ordered course entries.
 */
package com.renmefen.data.remote.models.learningpaths

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LearningPathStepDto(
    val id: Int?,
    val level: LearningPathStepLevelDto,
    val courses: List<LearningPathCourseDto>?
)
