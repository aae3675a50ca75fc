/*
 * Room DAO that caches current learning paths, swapping all rows at once and reading them back.
 */
package com.renmefen.data.local.cache.newhome.currentlp

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface CurrentLpDao {

    /**
     * Delete and insert share one transaction, so a failed insert keeps the old rows; an empty
     * list just clears the table.
     */
    @Transaction
    suspend fun replaceCurrentLps(newMaterials: List<CurrentLpEntity>) {
        deleteAll()
        insert(newMaterials)
    }

    @Query("DELETE FROM new_home_current_lp")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(newMaterials: List<CurrentLpEntity>)

    @Query("SELECT * FROM new_home_current_lp")
    suspend fun getCurrentLP(): List<CurrentLpEntity>

}
