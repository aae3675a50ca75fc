/*
 * Room access to cached profiles: it looks a profile up by user id, and an insert replaces any row
 * that has the same key.
 */
package com.renmefen.data.local.cache.profile

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ProfileUserDao {
    /**
     * Returns null when no row matches, so callers must handle a cache miss.
     */
    @Query("SELECT * FROM YOU_PROFILE WHERE USERID = :userId")
    suspend fun getProfileUserEntity(userId: Int): YouProfileEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(profileUserEntity: YouProfileEntity)
}
