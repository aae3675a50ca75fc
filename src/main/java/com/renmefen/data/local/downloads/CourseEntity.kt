/*
 * Defines the Room row for the "course" table, one record for each course and user, holding the
 * course, teacher and social-sharing fields that the DAO in this package reads and writes.
 */
package com.renmefen.data.local.downloads

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are keyed by the generated id, not courseId; leaving id at 0 lets Room assign a new key on
 * insert, so lookups go by courseId plus userId.
 */
@Entity(tableName = "course")
data class CourseEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val courseId: Int,
    val userId: Int,
    val badge: String,
    val title: String,
    val category: Int,
    val shortTitle: String,
    val description: String,
    val level: String,
    val ranking: String,
    val reviews: Int = 0,
    val color: String,
    val thumbnail: String,
    val canAccessCourse: Boolean,
    val contentType: String,
    val courseUrl: String,
    val socialImageUrl: String,
    val contentDuration: Int,
    val practiceDuration: Int,
    val projectCourse: String,
    val isVerticalCourse: Boolean,
    val socialDescription: String,
    val socialImage: String,
    val teacherCompany: String,
    val teacherImage: String,
    val teacherName: String,
    val teacherPosition: String,
    val teacherTwitter: String,
    val type: String,
    val isMigrated: Boolean = false
)
