/*
 * Room entity for one progress value of a downloaded course, a type label with an integer amount.
 * The row requires an existing course and is deleted along with it.
 */
package com.renmefen.data.local.downloads.downloadmodels.course

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "download_progress",
    foreignKeys = [
        ForeignKey(
            entity = DownloadCourseEntity::class,
            parentColumns = ["id"],
            childColumns = ["courseId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
    )
data class DownloadProgressEntity(
    @PrimaryKey val id: Int?,
    val type: String,
    val amount: Int,
    val courseId: Int
)
