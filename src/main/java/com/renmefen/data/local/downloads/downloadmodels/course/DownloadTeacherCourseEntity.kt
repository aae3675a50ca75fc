/*
 * Room entity for download_teachers_course. It declares no foreign key or index, so the database
 * does not tie its rows to any course.
 */
package com.renmefen.data.local.downloads.downloadmodels.course

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "download_teachers_course"
)
data class DownloadTeacherCourseEntity(
    @PrimaryKey val id: Int?,
    val name: String,
    val imageUrl: String,
    val defaultImageUrl: String,
    val profileUrl: String,
    val description: String,
    val longDescription: String,
    val jobTitle: String,
    val company: String,
    val avatarUrl: String
)
