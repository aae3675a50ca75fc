/*
 * Groups a learning path's overall progress with per-course and current-material lists.
 */
package com.renmefen.domain.models.learningpaths

import com.renmefen.domain.models.progress.Progress

/**
 * Only progress may be null; both lists are required.
 */
data class LearningPathsDetailProgress(
    val id: Int,
    val progress: Progress?,
    val courseProgress: List<CourseProgressLearningPaths>,
    val currentMaterial: List<CurrentMaterialLearningPaths>
)
