/*
 * Carries one user's learning path as parsed from JSON by a Moshi-generated adapter, with its
 * progress, colors, links and steps; every field is nullable, so absent keys decode without
 * failing.
 */
package com.renmefen.data.remote.models.learningpaths

import com.renmefen.domain.models.steps.UserLearningPathSteps
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null except schoolImages, which becomes an empty list when its key is
 * missing.
 */
@JsonClass(generateAdapter = true)
data class UserLearningPathDto(
    val id: Int? = null,
    val learningPathId: Int? = null,
    val title: String? = null,
    val level: String? = null,
    val learningPathType: String? = null,
    val categoryId: Int? = null,
    val current: Boolean? = null,
    val removable: Boolean? = null,
    val draggable: Boolean? = null,
    val image: String? = null,
    val badgeUrl: String? = null,
    val coursesCount: Int? = null,
    val progress: ProgressLearningPathDto? = null,
    val color: String? = null,
    val darkColor: String? = null,
    val schoolUrl: String? = null,
    val url: String? = null,
    val schoolGhost: String? = null,
    val steps: List<UserLearningPathSteps>? = null,
    val isSchool: Boolean? = null,
    val isCustomizable: Boolean? = null,
    val schoolImages: List<String>? = emptyList(),
)
