/*
 * Room queries for the cached learning-path list: read it in position order, bulk insert it, or
 * clear it.
 */
package com.renmefen.data.local.cache.learningpath.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserLearningPathDao {
    @Query("SELECT * FROM user_learning_path ORDER BY position")
    suspend fun getAllUserLearningPaths(): List<UserLearningPathEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserLearningPaths(userLearningPaths: List<UserLearningPathEntity>)

    /**
     * REPLACE only overwrites rows whose keys match, so run this before inserting a fresh list to
     * drop stale rows.
     */
    @Query("DELETE FROM user_learning_path")
    suspend fun deleteAll()
}
