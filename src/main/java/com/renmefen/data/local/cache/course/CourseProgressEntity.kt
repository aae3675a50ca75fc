/*
 * Room row for course_progress, where the default id of 0 lets Room generate the key.
 */
package com.renmefen.data.local.cache.course

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "course_progress")
data class CourseProgressEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val courseId: Int?,
    val materialSeen: Int?,
)
