/*
 * Holds one user's learning path as an immutable record of identity and display fields, current,
 * removable and draggable flags, a progress value, school links and images, and its steps.
 */
package com.renmefen.domain.models.learningpaths

import com.renmefen.domain.models.steps.UserLearningPathSteps

/**
 * As a data class, equality, hashCode, copy and toString cover every listed property, and since
 * none is nullable or defaulted, each value must be supplied when constructing it.
 */
data class UserLearningPathDetail(
    val id: Int,
    val learningPathId: Int,
    val title: String,
    val level: String,
    val learningPathType: String,
    val categoryId: Int,
    val current: Boolean,
    val removable: Boolean,
    val draggable: Boolean,
    val image: String,
    val badgeUrl: String,
    val coursesCount: Int,
    val progress: ProgressLearningPathDetail,
    val color: String,
    val darkColor: String,
    val schoolUrl: String,
    val url: String,
    val schoolGhost: String,
    val steps: List<UserLearningPathSteps>,
    val isSchool: Boolean,
    val isCustomizable: Boolean,
    val schoolImages: List<String>
)
