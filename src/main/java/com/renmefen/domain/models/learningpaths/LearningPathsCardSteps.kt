/*
 * Describes one learning-path step card; level and progress may be omitted and default to null.
 */
package com.renmefen.domain.models.learningpaths

import com.renmefen.domain.models.progress.Progress

data class LearningPathsCardSteps(
    val id: Int,
    val title: String,
    val courses: List<LearningPathCardCourse>,
    val level: LearningPathCardLevel? = null,
    val progress: Progress? = null,
)
