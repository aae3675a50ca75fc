/*
 * Loads a course with the progress row whose courseId equals its id, or null when there is none.
 */
package com.renmefen.data.local.cache.course

import androidx.room.Embedded
import androidx.room.Relation

import com.renmefen.data.local.cache.progress.ProgressEntity

data class CourseWithProgress(
    @Embedded val course: CourseEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "courseId"
    )
    val progress: ProgressEntity?
)
