/*
 * Declares the contract shared by remote and local sources: get, save, delete and update calls
 * keyed by an id and resource that return untyped Results, plus a LiveData stream for one cached
 * response.
 */
package com.renmefen.renmefen.Data.Source

import androidx.lifecycle.LiveData
import com.renmefen.renmefen.Data.Result

/**
 * Main entry point for accessing responseRemote data.
 */
interface DataSource {

    suspend fun getDataSource(cacheId: Int, resource: String? = ""): Result<*>
    suspend fun saveDataSource(cacheId: Int, data: Any?, resource: String?): Result<*>
    suspend fun deleteDataSource(dataSourceId: Int, resource: String?): Result<*>
    suspend fun updateDataSource(newId: Int, oldId: Int, resource: String?, body: String? = ""): Result<*>
    fun observeDataSource(idCacheDataResponse: Int): LiveData<Result<String>>
}
