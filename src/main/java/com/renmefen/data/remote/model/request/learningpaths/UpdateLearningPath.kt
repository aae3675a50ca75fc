/*
 * Serializable request body that carries a learning path's new title and an integer course list.
 */
package com.renmefen.data.remote.model.request.learningpaths

import kotlinx.serialization.Serializable

@Serializable
data class UpdateLearningPath(
    val title: String,
    val courses: List<Int>,
)
