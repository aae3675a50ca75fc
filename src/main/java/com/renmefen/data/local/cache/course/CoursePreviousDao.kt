/*
 * Room access to the course_previous table, which writes a row and reads it back by id.
 */
package com.renmefen.data.local.cache.course

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CoursePreviousDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(coursePrevious: CoursePreviousEntity)

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM course_previous WHERE id = :id")
    suspend fun getCoursePreviousById(id: Long): CoursePreviousEntity?
}
