/*
 * Room entity for download_seo holding a title and description per row. Its courseId must match an
 * existing course id, and the row is deleted along with that course.
 */
package com.renmefen.data.local.downloads.downloadmodels.course

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "download_seo", foreignKeys = [ForeignKey(
        entity = DownloadCourseEntity::class,
        parentColumns = ["id"],
        childColumns = ["courseId"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class DownloadSeoEntity(
    @PrimaryKey val id: Int?,
    val title: String,
    val description: String,
    val courseId: Int
)
