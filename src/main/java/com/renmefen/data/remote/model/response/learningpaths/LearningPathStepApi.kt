/*
 * Decoded learning-path step: level must be a non-null object, while id and courses accept JSON
 * null.
 */
package com.renmefen.data.remote.model.response.learningpaths

import kotlinx.serialization.Serializable

@Serializable
data class LearningPathStepApi(
    val id: Int?,
    val level: LearningPathStepLevelApi,
    val courses: List<LearningPathCourseApi>?,
)
