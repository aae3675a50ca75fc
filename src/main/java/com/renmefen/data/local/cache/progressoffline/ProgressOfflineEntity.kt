/*
 * Room row keyed by id that holds its whole payload as one JSON string.
 */
package com.renmefen.data.local.cache.progressoffline

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "progress_offline")
data class ProgressOfflineEntity(
    @PrimaryKey val id: String,
    val json: String
)
