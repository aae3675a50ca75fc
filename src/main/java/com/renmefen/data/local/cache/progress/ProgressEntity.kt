/*
 * Room row for progress; id 0 lets Room generate the key on insert.
 */
package com.renmefen.data.local.cache.progress

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "progress")
data class ProgressEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val type: String?,
    val amount: Int?
)
