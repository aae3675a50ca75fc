/*
 * Describes a learning path by id; every text field is nullable, and url, emblem and description
 * may be omitted when constructing it.
 */
package com.renmefen.domain.models.learningpaths

data class LearningPath(
    val id: Int,
    val title: String?,
    val badgeUrl: String?,
    val url: String? = "",
    val emblem: String? = "",
    val description: String? = ""
)
