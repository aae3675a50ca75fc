/*
 * Immutable course data for a learning path card; progress is optional and is null when the caller
 * omits it.
 */
package com.renmefen.domain.models.learningpaths

import com.renmefen.domain.models.progress.Progress

data class LearningPathCardCourse(
    val id: Int,
    val title: String,
    val url: String,
    val badgeUrl: String,
    val contentDuration: Int,
    val practiceDuration: Int,
    val currentMaterial: Int,
    val progress: Progress? = null
)
