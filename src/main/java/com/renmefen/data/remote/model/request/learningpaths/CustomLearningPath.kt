/*
 * Serializable request body holding a learning path title and a list of course ids, empty by
 * default.
 */
package com.renmefen.data.remote.model.request.learningpaths

import kotlinx.serialization.Serializable

@Serializable
data class CustomLearningPath(
    val title: String,
    val courses: List<Int> = listOf()
)
