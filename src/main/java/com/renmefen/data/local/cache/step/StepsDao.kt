/*
 * Room access to the steps table: it loads one row by id and inserts rows, replacing any row with
 * the same id.
 */
package com.renmefen.data.local.cache.step

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface StepsDao {

    @Query("SELECT * FROM steps WHERE id = :id")
    suspend fun getStepsById(id: Long): StepsEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(stepsEntity: StepsEntity)
}
