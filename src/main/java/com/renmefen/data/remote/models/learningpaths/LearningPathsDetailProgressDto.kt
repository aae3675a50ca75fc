/*
 * Pairs a learning path id with its overall progress, per-course progress and current materials.
 */
package com.renmefen.data.remote.models.learningpaths

import com.renmefen.data.remote.models.progress.ProgressDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both lists are non-null with no defaults, so Moshi rejects a response where either key is
 * missing or null.
 */
@JsonClass(generateAdapter = true)
data class LearningPathsDetailProgressDto(
    val id: Int?,
    val progress: ProgressDto?,
    @Json(name = "course_progress")
    val courseProgress: List<CourseProgressLearningPathsDto>,
    @Json(name = "current_material")
    val currentMaterial: List<CurrentMaterialLearningPathsDto>
)
