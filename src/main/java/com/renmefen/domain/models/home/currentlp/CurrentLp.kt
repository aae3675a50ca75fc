/*
 * Holds one learning path shown on home, with its LPType, course ids, and optional course details
 * and progress.
 */
package com.renmefen.domain.models.home.currentlp

import com.renmefen.domain.models.course.UserLearningPathCourse

data class CurrentLp(
    val id: Int,
    val learningPathId: Int?,
    val type: LPType,
    val courses: List<Int>,
    val coursesData: List<UserLearningPathCourse>? = null,
    val categoryId: Int?,
    val badgeUrl: String,
    val title: String,
    val progress: ProgressLpHome? = null
)
