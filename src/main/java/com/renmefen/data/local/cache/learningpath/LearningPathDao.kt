/*
 * Room access to the learning_path table: read every row, or insert a list of rows at once.
 */
package com.renmefen.data.local.cache.learningpath

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LearningPathDao {
    @Query("SELECT * FROM learning_path")
    suspend fun getAllLearningPaths(): List<LearningPathEntity>

    /**
     * Rows whose primary key already exists are overwritten rather than duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLearningPaths(learningPaths: List<LearningPathEntity>)
}
