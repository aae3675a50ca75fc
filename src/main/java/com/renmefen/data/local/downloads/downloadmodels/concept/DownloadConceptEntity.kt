/*
 * Room entity for one downloaded concept of a course. Its foreign key ties courseId to
 * download_courses.id, so deleting a course deletes its concepts and changing a course id rewrites
 * courseId here.
 */
package com.renmefen.data.local.downloads.downloadmodels.concept

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

import com.renmefen.data.local.downloads.downloadmodels.course.DownloadCourseEntity

@Entity(
    tableName = "download_concepts",
    foreignKeys = [
        ForeignKey(
            entity = DownloadCourseEntity::class,
            parentColumns = ["id"],
            childColumns = ["courseId"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class DownloadConceptEntity(
    @PrimaryKey val id: Int?,
    val order: Int,
    val title: String,
    val courseId: Int
)
