/*
 * Builds a progress row from the domain model by copying courseId and materialSeen.
 */
package com.renmefen.data.local.cache.course

import com.renmefen.domain.models.course.CourseProgress

fun CourseProgress.toEntity(): CourseProgressEntity {
    // The id stays 0, so every insert gets a new key.
    return CourseProgressEntity(
        courseId = this.courseId,
        materialSeen = this.materialSeen
    )
}
