/*
 * One streaks_alarms row; id is the primary key, so upserting a known id overwrites that row.
 */
package com.renmefen.data.local.cache.streaks

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "streaks_alarms")
data class LocalAlarmEntity(
    @PrimaryKey val id: Int,
    val date: String,
    val message: String,
    val title: String,
    val rong: Boolean = false,
    val type: String
)
