/*
 * Turns a domain learning path into its Room entity for caching, converting each level and course
 * with their own toEntity extensions.
 */
package com.renmefen.data.local.cache.course

import com.renmefen.data.local.cache.level.toEntity
import com.renmefen.domain.models.course.CoursesLearningPath

fun CoursesLearningPath.toEntity(): CoursesLearningPathEntity {
    // Both lists keep their original element order.
    return CoursesLearningPathEntity(
        id = this.id,
        title = this.title,
        level = this.level.map { it.toEntity() },
        courses = this.courses.map { it.toEntity() }
    )
}
