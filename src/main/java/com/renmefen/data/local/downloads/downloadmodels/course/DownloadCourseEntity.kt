/*
 * Room entity for a downloaded course, the parent row that concepts, progress, learning paths and
 * the school and teacher links point to. The id is supplied by the caller, not generated. Room
 * stores the List<*> columns only through a TypeConverter registered on the database.
 */
package com.renmefen.data.local.downloads.downloadmodels.course

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "download_courses")
data class DownloadCourseEntity (
    @PrimaryKey val id: Int,
    val title: String,
    val description: String,
    val launchDate: String,
    val imageUrl: String,
    val starsQuantity: Float,
    val opinionsQuantity: Int,
    val diplomaUrl: String,
    val badgeUrl: String,
    val level: String,
    val url: String,
    val materialsQuantity: Int,
    val calendarUrl: String,
    val calendarLinkUrl: String,
    val contentDuration: Int,
    val practiceDuration: Int,
    val priorKnowledge: List<*>,
    val requiredSoftware: List<*>,
    val slug: String,
    val currentMaterial: Int,
    val materialSeen: Int,
    val thumbnailsUrl: List<*>,
    val categoryId: Int
)
