/*
 * Groups a titled path's courses with a list of levels.
 */
package com.renmefen.domain.models.course

import com.renmefen.domain.models.level.Level

data class CoursesLearningPath(
    val id: Int,
    val title: String,
    val courses: List<Course>,
    val level: List<Level>
)
