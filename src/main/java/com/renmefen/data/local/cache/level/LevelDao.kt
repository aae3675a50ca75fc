/*
 * Room access to the levels table; inserts replace rows with a matching primary key, and reads use
 * no ORDER BY.
 */
package com.renmefen.data.local.cache.level

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LevelDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLevels(levels: List<LevelEntity>)

    @Query("SELECT * FROM levels")
    suspend fun getAllLevels(): List<LevelEntity>
}
