/*
 * Room table videos_material caching one row per video material, holding its format, its download
 * and streaming URLs, and an access flag.
 */
package com.renmefen.data.local.cache.material

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id defaults to 0L so Room generates the key on insert, and every other column is nullable.
 */
@Entity(tableName = "videos_material")
data class VideosMaterialEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val materialId: Int?,
    val format: String?,
    val downloadUrl: String?,
    val dashUrl: String?,
    val hlsUrl: String?,
    val audioUrl: String?,
    val audioMp3Url: String?,
    val canAccessMaterial: Boolean?
)
