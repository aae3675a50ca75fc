/*
 * Room queries for the progress_offline table, where each id maps to one stored row that can be
 * saved, read singly or all at once, updated or deleted by id.
 */
package com.renmefen.data.local.cache.progressoffline

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ProgressOfflineDao {
    /**
     * REPLACE means that inserting an id that already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(progressOfflineEntity: ProgressOfflineEntity)

    @Query("DELETE FROM progress_offline WHERE id = :id")
    suspend fun deleteProgressOfflineById(id: String)

    @Query("SELECT * FROM progress_offline")
    suspend fun getAllEventsOffline(): List<ProgressOfflineEntity>

    @Query("SELECT * FROM progress_offline WHERE id = :id")
    suspend fun getProgressOfflineById(id: String): ProgressOfflineEntity?

    @Update
    suspend fun update(progressOfflineEntity: ProgressOfflineEntity)
}
