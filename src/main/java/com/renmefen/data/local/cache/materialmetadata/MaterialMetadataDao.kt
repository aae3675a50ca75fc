/*
 * Room DAO for the MaterialMetadataEntity table, with one lookup by primary key and one insert.
 */
package com.renmefen.data.local.cache.materialmetadata

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface MaterialMetadataDao {

    @Query("SELECT * FROM MaterialMetadataEntity WHERE id = :id")
    suspend fun getMaterialMetadata(id: Int): MaterialMetadataEntity

    /**
     * Uses Room's default ABORT conflict strategy, so an existing id fails while id 0 receives a
     * generated key.
     */
    @Insert
    suspend fun insert(materialMetadataEntity: MaterialMetadataEntity)
}
