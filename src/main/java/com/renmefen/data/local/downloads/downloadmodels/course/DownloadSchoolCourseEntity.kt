/*
 * Room entity for download_schools_course. It declares no foreign key, so the database never
 * checks categoryId values.
 */
package com.renmefen.data.local.downloads.downloadmodels.course

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "download_schools_course")
data class DownloadSchoolCourseEntity(
    @PrimaryKey val id: Int?,
    val name: String,
    val title: String,
    val url: String,
    val badgeUrl: String,
    val learningPathsCount: Int,
    val categoryId: Int
)
