/*
 * Room access to the course_progress table, which inserts a row and looks one up by its key.
 */
package com.renmefen.data.local.cache.course

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CourseProgressDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(courseProgress: CourseProgressEntity)

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM course_progress WHERE id = :id")
    suspend fun getCourseProgressById(id: Long): CourseProgressEntity?
}
