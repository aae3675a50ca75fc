/*
 * Immutable snapshot of an approved-course count, a Double percentage and an approval flag.
 */
package com.renmefen.domain.models.learningpaths

data class ProgressLearningPathDetail(
    val approvedCoursesCount: Int,
    val percentage: Double,
    val approved: Boolean
)
