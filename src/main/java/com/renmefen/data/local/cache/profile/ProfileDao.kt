/*
 * Room read of the profile table, giving the first row or null when empty.
 */
package com.renmefen.data.local.cache.profile

import androidx.room.Dao
import androidx.room.Query

@Dao
interface ProfileDao {
    @Query("SELECT * FROM profile")
    suspend fun getProfile(): ProfileEntity?
}
