/*
 * Serializable learning-path availability record; every field defaults to null when its key is
 * absent.
 */
package com.renmefen.data.remote.model.response.learningpaths

import kotlinx.serialization.Serializable

@Serializable
data class UserLearningPathAvailableApi(
    val id: Int? = null,
    val title: String? = null,
    val available: Boolean? = null,
)
