/*
 * Loads a course with the project row whose courseId equals its id, or null when there is none.
 */
package com.renmefen.data.local.cache.course

import androidx.room.Embedded
import androidx.room.Relation

import com.renmefen.data.local.cache.project.ProjectEntity

data class CourseWithProject(
    @Embedded val course: CourseEntity,
    @Relation(parentColumn = "id", entityColumn = "courseId")
    val project: ProjectEntity?
)
