/*
 * Models one user learning path as returned by the remote API, decoded by kotlinx.serialization
 * into a data class that nests a progress object and a list of steps.
 */
package com.renmefen.data.remote.model.response.learningpaths

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object missing any field still decodes; a missing steps
 * becomes an empty list, while any other missing field becomes null.
 */
@Serializable
data class UserLearningPathApi(
    val id: Int? = null,
    val title: String? = null,
    val learningPathType: String? = null,
    val categoryId: Int? = null,
    val removable: Boolean? = null,
    val draggable: Boolean? = null,
    val image: String? = null,
    val badge: String? = null,
    val badgeUrl: String? = null,
    val coursesCount: Int? = null,
    val progress: ProgressLearningPathApi? = null,
    val color: String? = null,
    val darkColor: String? = null,
    val url: String? = null,
    val isSchool: Boolean? = null,
    val schoolTitle: String? = null,
    val isAssigned: Boolean? = null,
    val steps: List<LearningPathStepApi>? = emptyList()
)
