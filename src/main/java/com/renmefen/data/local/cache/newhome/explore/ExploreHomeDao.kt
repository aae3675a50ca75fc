/*
 * Room access to the cached explore-home table: read every row, clear it, insert with
 * replace-on-conflict, or replace it all.
 */
package com.renmefen.data.local.cache.newhome.explore

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ExploreHomeDao {
    @Query("SELECT * FROM new_home_explore")
    suspend fun getExploreHome(): List<ExploreHomeEntity>

    @Query("DELETE FROM new_home_explore")
    suspend fun deleteExploreHome()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExploreHome(itemsExploreHome: List<ExploreHomeEntity>)

    /**
     * Clear-then-insert in one transaction drops sections absent from the new list and never
     * exposes an empty table.
     */
    @Transaction
    suspend fun updateExploreHome(itemsExploreHome: List<ExploreHomeEntity>) {
        deleteExploreHome()
        insertExploreHome(itemsExploreHome)
    }
}
