/*
 * Room entity for a learning path attached to a downloaded course. A path row cannot be inserted
 * without its course and is deleted along with it; only deletion cascades here, not changes to the
 * course id.
 */
package com.renmefen.data.local.downloads.downloadmodels.course

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "download_learning_paths",
    foreignKeys = [
        ForeignKey(
            entity = DownloadCourseEntity::class,
            parentColumns = ["id"],
            childColumns = ["courseId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
    )
data class DownloadLearningPathEntity(
    @PrimaryKey val id: Int?,
    val title : String,
    val badgeUrl : String,
    val url : String,
    val emblem : String,
    val description : String,
    val courseId: Int
)
