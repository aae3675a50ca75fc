/*
 * Room DAO that looks up one learning path by primary key and inserts new ones; insert uses Room's
 * default abort strategy, so a duplicate id fails.
 */
package com.renmefen.data.local.cache.course

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface CoursesLearningPathDao {

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM CoursesLearningPathEntity WHERE id = :id")
    suspend fun getCourseLearningPath(id: Int): CoursesLearningPathEntity?

    @Insert
    suspend fun insert(courseLearningPath: CoursesLearningPathEntity)
}
