/*
 * Room queries for cached learning-path details: fetch one row by id, or upsert a row with
 * REPLACE.
 */
package com.renmefen.data.local.cache.learningpath.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserLearningPathDetailDao {
    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM user_learning_path_detail WHERE  id == :id")
    suspend fun getUserLearningPathDetail(id: Int): UserLearningPathDetailEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserLearningPathDetail(userLearningPathCustom: UserLearningPathDetailEntity)
}
