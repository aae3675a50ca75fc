/*
 * Carries a step level's nullable codename and display name from JSON.
 */
package com.renmefen.data.remote.models.learningpaths

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LearningPathStepLevelDto(
    val codename: String?,
    val name: String?
)
