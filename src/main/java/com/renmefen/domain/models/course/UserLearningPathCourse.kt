/*
 * Wraps a single PathCourse as one user learning-path course entry.
 */
package com.renmefen.domain.models.course

data class UserLearningPathCourse(
    val course: PathCourse
)
