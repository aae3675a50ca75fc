/*
 * Loads a course with the learning path row whose courseId equals its id. The learningPath value
 * is null when no such row exists.
 */
package com.renmefen.data.local.cache.course

import androidx.room.Embedded
import androidx.room.Relation

import com.renmefen.data.local.cache.learningpath.LearningPathEntity

data class CourseWithLearningPath(
    @Embedded val course: CourseEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "courseId"
    ) val learningPath: LearningPathEntity?
)
