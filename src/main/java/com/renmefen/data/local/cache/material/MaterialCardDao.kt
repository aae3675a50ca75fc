/*
 * Looks up one cached material card by primary key, giving null if absent, and inserts cards,
 * where Room's default conflict strategy aborts on a duplicate id.
 */
package com.renmefen.data.local.cache.material

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface MaterialCardDao {
    @Query("SELECT * FROM MaterialCardEntity WHERE id = :id")
    suspend fun getMaterialCard(id: Int): MaterialCardEntity?

    @Insert
    suspend fun insert(materialCardEntity: MaterialCardEntity)
}
