/*
 * Room relation result that loads a CourseEntity with every TeacherEntity whose courseId equals
 * the course's id; the list is empty when none match.
 */
package com.renmefen.data.local.cache.course

import androidx.room.Embedded
import androidx.room.Relation

import com.renmefen.data.local.cache.teacher.TeacherEntity

data class CourseWithTeachers(
    @Embedded val course: CourseEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "courseId"
    )
    val teachers: List<TeacherEntity>
)
