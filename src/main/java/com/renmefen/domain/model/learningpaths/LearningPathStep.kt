/*
 * One learning path step: its id, its parsed level type and its courses.
 */
package com.renmefen.domain.model.learningpaths

data class LearningPathStep(
    val id: Int,
    val type: LearningPathStepType,
    val levelName: String,
    val courses: List<LearningPathCourse>?
)
