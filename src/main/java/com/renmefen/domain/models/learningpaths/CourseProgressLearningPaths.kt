/*
 * Links a course id to two integer material fields and an optional Progress value.
 */
package com.renmefen.domain.models.learningpaths

import com.renmefen.domain.models.progress.Progress

data class CourseProgressLearningPaths (
    val courseId: Int,
    val materialSeen: Int,
    val currentMaterial: Int,
    val progress: Progress?
)
