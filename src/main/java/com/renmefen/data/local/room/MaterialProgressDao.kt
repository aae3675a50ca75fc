/*
 * Saves and reads per-material progress records.
 */
package com.renmefen.data.local.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renmefen.data.local.entities.material.MaterialProgress

@Dao
interface MaterialProgressDao {
    /**
     * REPLACE means saving progress for an existing id overwrites the old record.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMaterialProgress(materialProgress: MaterialProgress)

    @Query("Select * from MaterialProgress where id = :materialId")
    suspend fun getMaterialProgressById(materialId :Int): MaterialProgress

}
