/*
 * Room table for streak state; idPK defaults to 1, so upserts that omit it keep replacing the same
 * row, which the DAO's LIMIT 1 read returns.
 */
package com.renmefen.data.local.cache.streaks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "streaks")
data class StreaksEntity(
    @PrimaryKey
    var idPK: Int = 1,
    var streak: Int,
    var currentStreak: Int,
    var streakCompleted: Boolean,
    var totalMaterials: Int,
    var streakMessage: String,
    @ColumnInfo(name = "streak_celebrated", defaultValue = "0")
    var streakCelebrated: Boolean = false
)
