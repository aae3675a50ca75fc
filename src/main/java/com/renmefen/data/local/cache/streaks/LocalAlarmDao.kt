/*
 * Room access to streaks_alarms rows: look up or delete one by id, list all of them, and upsert by
 * primary key.
 */
package com.renmefen.data.local.cache.streaks

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface LocalAlarmDao {

    /**
     * Returns null when no row matches the id.
     */
    @Query("SELECT * FROM streaks_alarms WHERE id = :id LIMIT 1")
    suspend fun getAlarmStreak(id: Int): LocalAlarmEntity?

    @Query("DELETE FROM streaks_alarms WHERE id = :id")
    suspend fun deleteAlarmStreak(id: Int)

    @Query("SELECT * FROM streaks_alarms")
    suspend fun getAllAlamStreaks(): List<LocalAlarmEntity>

    @Upsert
    suspend fun setAlarmStreak(streakItem: LocalAlarmEntity)

}
