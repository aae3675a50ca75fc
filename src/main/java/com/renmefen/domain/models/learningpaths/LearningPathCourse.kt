/*
 * Immutable course record within a learning path, with status flags, links, a Double progress, a
 * step id and an ordering value.
 */
package com.renmefen.domain.models.learningpaths

data class LearningPathCourse(
    val id: Int,
    val title: String,
    val badge: String,
    val status: String,
    val isRemovable: Boolean,
    val contentType: String,
    val url: String,
    val landingUrl: String,
    val learningPaths: List<Int>,
    val diplomaUrl: String,
    val isApproved: Boolean,
    val progress: Double,
    val courseStepId: Int,
    val order: Int
)
