/*
 * Room DAO for the expired_downloads table that can store one row, read every row, or clear the
 * table.
 */
package com.renmefen.data.local.cache.course

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ExpiredDownloadDao {

    /**
     * REPLACE overwrites a row that has the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insert(expiredDownloadEntity: ExpiredDownloadEntity)

    /**
     * Returns every row without filtering; the list is empty when the table is.
     */
    @Query("SELECT * FROM expired_downloads")
    @Transaction
    suspend fun getExpiredDownload(): List<ExpiredDownloadEntity>

    @Query("DELETE FROM expired_downloads")
    @Transaction
    suspend fun deleteAll()
}
