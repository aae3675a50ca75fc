/*
 * Holds one course entry from a learning path response, decoded by kotlinx.serialization,
 * including its links, progress and the ids of the paths containing it.
 */
package com.renmefen.data.remote.model.response.learningpaths

import kotlinx.serialization.Serializable

/**
 * Level is the only non-nullable property, so an explicit null level fails decoding while other
 * nulls are accepted.
 */
@Serializable
data class LearningPathInfoCourseApi(
    val id: Int?,
    val title: String?,
    val badge: String?,
    val level: LearningPathStepLevelApi,
    val status: String?,
    val removable: Boolean?,
    val contentType: String?,
    val url: String?,
    val landingUrl: String?,
    val learningPaths: List<Int>?,
    val diplomaUrl: String?,
    val isApproved: Boolean?,
    val progress: Double?,
)
