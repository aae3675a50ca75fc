/*
 * Room DAO with suspend functions that save and load single course rows.
 */
package com.renmefen.data.local.cache.course

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CourseDao {
    /**
     * REPLACE deletes and reinserts a row whose primary key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(courseEntity: CourseEntity)

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM courses WHERE id = :id")
    suspend fun getCourseById(id: Long): CourseEntity?
}
