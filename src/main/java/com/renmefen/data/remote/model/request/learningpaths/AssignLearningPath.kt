/*
 * Serializable data class carrying one level string as a request body.
 */
package com.renmefen.data.remote.model.request.learningpaths

import kotlinx.serialization.Serializable

@Serializable
public data class AssignLearningPath(
    val level: String
)
