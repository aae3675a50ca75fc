/*
 * Has the same shape as the step model, but every field can be null, so readers must handle a
 * missing id, title or course list.
 */
package com.renmefen.domain.models.steps

import com.renmefen.domain.models.course.UserLearningPathCourse
import com.renmefen.domain.models.level.Level
import com.renmefen.domain.models.progress.Progress

data class UserLearningPathSteps(
    val id: Int?,
    val title: String?,
    val courses: List<UserLearningPathCourse>?,
    val level: Level?,
    val progress: Progress?
)
