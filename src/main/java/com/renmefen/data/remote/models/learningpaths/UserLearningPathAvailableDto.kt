/*
 * Carries a learning path's id, title and availability flag, parsed from JSON by Moshi.
 */
package com.renmefen.data.remote.models.learningpaths

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserLearningPathAvailableDto(
    val id: Int? = null,
    val title: String? = null,
    val available: Boolean? = null,
)
