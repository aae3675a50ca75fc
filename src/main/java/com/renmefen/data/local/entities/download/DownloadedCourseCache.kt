/*
 * Room table of downloaded courses, one row per course; courseId is both primary key and a unique
 * index, so a repeated id conflicts.
 */
package com.renmefen.data.local.entities.download

import androidx.room.Entity
import com.renmefen.data.local.entities.material.COURSE_ID_COLUMN_NAME
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "Course_Downloaded_table", indices = [Index(value = [COURSE_ID_COLUMN_NAME], unique = true)])
data class DownloadedCourseCache (
    @PrimaryKey
    val courseId: Int,
    val title: String,
    val color: Int,
    val badge: String
)
