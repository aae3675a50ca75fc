/*
 * Room table of subtitle tracks, each with a source and label.
 */
package com.renmefen.data.local.cache.material

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * materialId has no foreign key here, so rows are linked only by value.
 */
@Entity(tableName = "subtitle_material")
data class MaterialSubtitleEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val materialId: Int,
    val src: String,
    val label: String,
)
