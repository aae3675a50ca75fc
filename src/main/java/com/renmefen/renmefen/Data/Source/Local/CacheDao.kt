/*
 * Suspend Room queries on the cache table, matched by id: saveCache replaces a conflicting row and
 * returns its row id, getCache yields null when no row matches, and updateCache rewrites only the
 * data column.
 */
package com.renmefen.renmefen.Data.Source.Local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renmefen.renmefen.Data.Source.Entity.DataResponse

@Dao
interface CacheDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveCache(dataResponse: DataResponse): Long

    @Query("SELECT * FROM cache WHERE id = :cacheId ")
    suspend fun getCache(cacheId: Int): DataResponse?

    @Delete
    suspend fun deleteCache(dataResponse: DataResponse)

    @Query("UPDATE cache SET data = :data WHERE id = :id ")
    suspend fun updateCache(id:Int, data:String)
}
