/*
 * Room access to material_table, keyed by the integer id.
 */
package com.renmefen.data.local.cache.material

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MaterialDao {
    /**
     * REPLACE overwrites the row whose id matches, so re-saving a material refreshes it rather
     * than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(materialEntity: MaterialEntity)

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM material_table WHERE id = :id")
    suspend fun getMaterialById(id: Int): MaterialEntity?
}
