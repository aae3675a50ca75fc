/*
 * Room relation result that pairs a CourseEntity with the SchoolEntity whose courseId equals the
 * course's id, or null when no school matches.
 */
package com.renmefen.data.local.cache.course

import androidx.room.Embedded
import androidx.room.Relation

import com.renmefen.data.local.cache.school.SchoolEntity

data class CourseWithSchool(
    @Embedded val course: CourseEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "courseId"
    )
    val school: SchoolEntity?
)
