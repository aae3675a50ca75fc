/*
 * Room table for a course's material: one row per course, holding a download flag and its video
 * list, which is packed into a single column by the declared converter.
 */
package com.renmefen.data.local.cache.material

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.renmefen.data.local.cache.VideosMaterialEntityListTypeConverter

/**
 * The id defaults to 0, so Room assigns a fresh key on insert.
 */
@Entity(tableName = "material_course")
@TypeConverters(VideosMaterialEntityListTypeConverter::class)
data class MaterialCourseEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val canDownload: Boolean?,
    val videos: List<VideosMaterialEntity>?
)
