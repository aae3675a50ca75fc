/*
 * Room queries used by LocalDataSource to read, watch, update, rekey and delete the data column of
 * cache rows by id, plus storing and reading the cached learning path. Every method except the two
 * suspend inserts and the LiveData query runs as a blocking call on the caller's thread, which
 * Room rejects on the main thread unless its builder allows it.
 */
package com.renmefen.renmefen.Data.Source.Local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.renmefen.renmefen.Data.Source.Entity.DataResponse
import com.renmefen.renmefen.learningpaths.models.CacheLearningPath

@Dao
interface CoursesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataSource(data: DataResponse)

    @Query("SELECT data FROM cache WHERE id = :id ")
    fun getDatataSource(id: Int): String

    @Query("SELECT data FROM cache WHERE id = :idCacheDataResponse ")
    fun observeDataSource(idCacheDataResponse: Int): LiveData<String>

    @Query("DELETE FROM cache WHERE id = :id ")
    fun deleteDataSource(id: Int)

    @Query("UPDATE cache SET data = :resource WHERE id = :id ")
    fun updateDataSource(id: Int, resource: String?)

    /**
     * Rewrites the id itself rather than the data, so later reads must use newId; LocalDataSource
     * calls this only for the cacheLearningPath resource.
     */
    @Query("UPDATE cache SET id = :newId WHERE id = :oldId ")
    fun updateIdCacheLearningPath(newId: Int, oldId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveLearningPath(data: CacheLearningPath)

    /**
     * Selects every column with no limit; with several rows Room maps just the first.
     */
    @Query("SELECT * FROM cacheLearningPath ")
    fun getLearningPaths(): CacheLearningPath

}
