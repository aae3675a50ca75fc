/*
 * Room table material_progress with one row per material_id, storing integer progress in seconds.
 */
package com.renmefen.renmefen.Player

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "material_progress")
data class MaterialProgress(
    @PrimaryKey @ColumnInfo(name = "material_id") val id: Int,
    val progressInSeconds: Int
)
