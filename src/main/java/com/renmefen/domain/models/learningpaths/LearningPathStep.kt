/*
 * Describes one learning-path step; its course list may be null.
 */
package com.renmefen.domain.models.learningpaths

data class LearningPathStep(
    val id: Int,
    val type: LearningPathStepType,
    val levelName: String,
    val courses: List<LearningPathCourse>?,
)
