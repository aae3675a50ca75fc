/*
 * Room access to the learning_paths table: look up one row by id, getting null when none matches,
 * or insert one row, replacing any row with the same key.
 */
package com.renmefen.data.local.cache.learningpath

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LearningPathsDao {
    @Query("SELECT * FROM learning_paths WHERE id = :id")
    suspend fun getLearningPathById(id: Long): LearningPathsEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(learningPathsEntity: LearningPathsEntity)
}
