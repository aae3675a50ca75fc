/*
 * Summarizes a learning path with its courses, duration and amount; description and url may be
 * null.
 */
package com.renmefen.domain.models.learningpaths

import com.renmefen.domain.models.course.Course

data class SchoolLearningPaths(
    val id: Int,
    val title: String,
    val description: String?,
    val isProfessional: Boolean,
    val duration: Int,
    val url: String?,
    val courses: List<Course>,
    val amount: Int
)
