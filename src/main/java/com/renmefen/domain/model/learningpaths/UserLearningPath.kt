/*
 * Immutable record of a learning path with its course counts, progress, colours and flags; it
 * holds data only.
 */
package com.renmefen.domain.model.learningpaths

/**
 * Only the last four fields have defaults, so callers must pass every other field.
 */
data class UserLearningPath(
    val id: Int,
    val title: String,
    val learningPathType: LearningPathType,
    val categoryId: Int,
    val isRemovable: Boolean,
    val isDraggable: Boolean,
    val badge: String,
    val numberOfCourses: Int,
    val numberOfCoursesApproved: Int,
    val progressPercentage: Double,
    val isApproved: Boolean,
    val color: String,
    val url: String,
    val darkColor: String,
    val isSchool: Boolean,
    val steps: List<LearningPathStep> = emptyList(),
    val listDetail: List<LearningPathItem> = emptyList(),
    val schoolTitle: String = "",
    val isAssigned: Boolean = false
)
