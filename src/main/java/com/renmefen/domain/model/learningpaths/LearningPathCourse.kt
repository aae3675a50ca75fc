/*
 * Immutable course record inside a learning path. As a data class, its equality, hashCode and copy
 * cover all fourteen fields.
 */
package com.renmefen.domain.model.learningpaths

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
