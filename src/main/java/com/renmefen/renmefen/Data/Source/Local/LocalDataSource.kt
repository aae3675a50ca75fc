/*
 * Implements DataSource on the Room database and turns DAO calls into Result values. Saving and
 * reading go through CacheDao, while observing, updating and deleting go through CoursesDao, all
 * on the cache table. updateDataSource picks its query from the resource name.
 */
package com.renmefen.renmefen.Data.Source.Local

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Data.Source.DataSource
import com.renmefen.renmefen.Data.Source.Entity.DataResponse

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Concrete implementation of a data source as a db.
 */
class LocalDataSource(
    private val localDatabase: RenmefenDatabase,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : DataSource {
    /**
     * Save data in data source
     */
    override suspend fun saveDataSource(cacheId: Int, data: Any?, resource: String?): Result<*> {
        // Save data source in cache
        val dao = localDatabase.cacheDao()
        // The cast throws ClassCastException when data is not a DataResponse; cacheId only appears
        // in the success message and does not pick the row.
        dao.saveCache(data as DataResponse)
        // Return response
        return Result.Success("Saved $cacheId")
    }

    /**
     * Get data in data source
     */
    override suspend fun getDataSource(cacheId: Int, resource: String?): Result<*> {
        // Get data source in cache
        val dao = localDatabase.cacheDao()
        val response = dao.getCache(cacheId)
        // Return response
        return if (response != null) {
            // Success carries the stored data field rather than the whole entity, and a missing
            // row becomes Error instead of null.
            Result.Success(response.data)
        } else {
            Result.Error(exception = "Does not found cache")
        }
    }

    override fun observeDataSource(idCacheDataResponse: Int): LiveData<com.renmefen.renmefen.Data.Result<String>> {
        // Each emission wraps the current data column in Success, so this method never yields an
        // Error.
        return localDatabase.coursesDao().observeDataSource(idCacheDataResponse).map { response ->
            com.renmefen.renmefen.Data.Result.Success(response)
        }
    }

    /**
     * Update data in data source
     */
    override suspend fun updateDataSource(
        newId: Int,
        oldId: Int,
        resource: String?,
        body: String?
    ): Result<*> {

        when (resource) {
            "cacheLearningPath" -> {
                // Moves the row from oldId to newId and leaves its data as it is; body is not
                // written.
                localDatabase.coursesDao().updateIdCacheLearningPath(newId, oldId)
            }
            else -> {
                // Any other resource, null included, becomes the data of row newId: with resource
                // "x" and newId 5, row 5's data is set to "x".
                localDatabase.coursesDao().updateDataSource(newId, resource)
            }
        }
        return com.renmefen.renmefen.Data.Result.Success(Unit)
    }



    override suspend fun deleteDataSource(dataSourceId: Int, resource: String?): Result<*> {
        // An exception from the delete is returned as an Error holding its string form instead of
        // being thrown to the caller.
        return try{
            localDatabase.coursesDao().deleteDataSource(dataSourceId)
            com.renmefen.renmefen.Data.Result.Success("Deleted")
        } catch (e: Exception){
            com.renmefen.renmefen.Data.Result.Error("$e")
        }
    }
}
