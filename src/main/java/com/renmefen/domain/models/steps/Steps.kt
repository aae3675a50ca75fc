/*
 * Holds one learning step with its title, its courses, and an optional level and progress.
 */
package com.renmefen.domain.models.steps

import com.renmefen.domain.models.course.Course
import com.renmefen.domain.models.level.Level
import com.renmefen.domain.models.progress.Progress

data class Steps(
    val id: Int,
    val title: String,
    val courses: List<Course>,
    val level: Level?,
    val progress: Progress?
)
