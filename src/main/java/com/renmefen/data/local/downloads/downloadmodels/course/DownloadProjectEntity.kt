/*
 * Room entity for the download_projects table. Each row must reference an existing course through
 * courseId and is deleted along with that course.
 */
package com.renmefen.data.local.downloads.downloadmodels.course

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "download_projects",
    foreignKeys = [ForeignKey(
        entity = DownloadCourseEntity::class,
        parentColumns = ["id"],
        childColumns = ["courseId"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class DownloadProjectEntity(
    @PrimaryKey val id: Int?,
    val imageUrl: String,
    val name: String,
    val description: String,
    val url: String,
    val courseId: Int
)
