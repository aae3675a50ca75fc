/*
 * Room access to the progress table; both calls suspend.
 */
package com.renmefen.data.local.cache.progress

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ProgressDao {
    /**
     * REPLACE overwrites a row with the same id; id 0 gets a newly generated key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(progressEntity: ProgressEntity)

    @Query("SELECT * FROM progress WHERE id = :id")
    suspend fun getProgressById(id: Long): ProgressEntity?
}
