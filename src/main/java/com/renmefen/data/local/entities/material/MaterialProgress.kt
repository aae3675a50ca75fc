/*
 * Room table storing one progress value in seconds per material id, the primary key.
 */
package com.renmefen.data.local.entities.material

import androidx.room.Entity
import androidx.room.PrimaryKey

const val MATERIAL_COMPLETED_PROGRESS = "material_progress"

@Entity(tableName = MATERIAL_COMPLETED_PROGRESS)
data class MaterialProgress(
    @PrimaryKey
    val id: Int,
    val progressInSeconds: Int

)
