/*
 * Room queries over the auth table: insertAuth replaces a conflicting row, the getters read the
 * whole row or only its token or type column, and removeAllDataCacheUser runs the delete that
 * empties the table inside a transaction.
 */
package com.renmefen.renmefen.Data.Source.Local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.renmefen.renmefen.auth.models.AuthEntity

@Dao
interface AuthDao {
    @Suppress("RoomInvalidQuery")
    @Query("SELECT *FROM auth")
    fun getUserData(): AuthEntity?

    @Query("DELETE FROM auth")
    fun removeDataOfUser()

    @Transaction
    fun removeAllDataCacheUser() {
        removeDataOfUser()
    }

    @Query("SELECT token  FROM auth")
    fun getTokenUser(): String
    @Query("SELECT type  FROM auth")
    fun getUserType(): String


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAuth(data: AuthEntity)
}
