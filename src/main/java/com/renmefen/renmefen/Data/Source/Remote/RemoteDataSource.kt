package com.renmefen.renmefen.Data.Source.Remote

import androidx.lifecycle.LiveData
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Data.Source.DataSource
import com.renmefen.renmefen.Remote.HandleCache
import com.renmefen.renmefen.Remote.Network
import com.renmefen.renmefen.Utils.ApiURL
import com.renmefen.renmefen.Utils.CodeResponses
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class RemoteDataSource constructor(
    private val network: Network,
    private val cacheInstance: HandleCache
) :
    DataSource {

    /**
     * Saves the endpoint of API
     */
    private lateinit var urlEndPoint: String

    /**
     * Gets the data of a resource
     */
    override suspend fun getDataSource(cacheId: Int, resource: String?): Result<Any?> {
        /**
         * Request the endpoint and compare its body with the cache, according to the response status
         */
        return try {
            // The inner return exits the function directly. The try still catches any exception
            // thrown inside withContext, and that becomes a generic Error.
            return withContext(Dispatchers.IO) {
                // urlEndPoint is shared state. getCache and getRemoteData read it afterwards, so
                // it must be assigned before either is called. Overlapping calls on one instance
                // can overwrite it for each other.
                urlEndPoint = "${ApiURL.BASE_API_URL}/$resource"
                val response = network.get(url = urlEndPoint, authenticatedRequest = true)
                when (response?.code) {
                    // The body can be read only once, so it is passed on rather than read again.
                    CodeResponses.OK.code -> getCache(response.body?.string())
                    CodeResponses.CREATED.code -> getCache(response.body?.string())
                    // A NOT_CACHED status triggers a second GET to the same endpoint. That result
                    // bypasses the cache comparison.
                    CodeResponses.NOT_CACHED.code -> {
                        /**
                         * If the cache isn't valid, remote data will be requested again
                         */
                        getRemoteData()
                    }
                    else -> {
                        Result.Error(response?.body?.string())
                    }
                }

            }
        } catch (e: Exception) {
            Result.Error("Error")
        }
    }

    /**
     * Saves the data into the cache of the endpoint when it differs, otherwise returns the cached data
     */
    private fun getCache(data: String?): Result<String?> {
        // The cache is keyed by the full URL set just before. A body equal to the cached value is
        // not written again. A null body compares against the cached value like any other.
        return if (data != cacheInstance.getCache(urlEndPoint)) {
            cacheInstance.saveCache(urlEndPoint, data)
            Result.Success(data)
        } else {
            Result.Success(cacheInstance.getCache(urlEndPoint))
        }
    }

    /**
     * Helper function. Get data in the remote data source
     */
    @Throws(IOException::class)
    internal suspend fun getRemoteData(): Result<Any?> {
        val response = network.get(urlEndPoint, true)
        return when (response?.code) {
            // Only these three codes count as failures here. Any other code, including a null
            // response, is reported as Success, with a null body in the null case.
            CodeResponses.NOT_FOUND.code, CodeResponses.INTERNAL_SERVER_ERROR.code, CodeResponses.BAD_REQUEST.code -> {
                Result.Error(response.body?.string())
            }
            else -> {
                Result.Success(response?.body?.string())
            }
        }
    }

    /**
     * The saveDataSource function is the one that sends the data to be saved
     */
    override suspend fun saveDataSource(
        cacheId: Int,
        data: Any?,
        resource: String?
    ): Result<Any?> {
        return withContext(Dispatchers.IO) {
            // Unlike the GET path, this URL ends with a trailing slash.
            urlEndPoint = "${ApiURL.BASE_API_URL}/$resource/"
            /**
             * Retrieve the response of the endpoint
             */
            val response = network.post(url = urlEndPoint, body = data.toString(), authenticatedRequest = true)
            /**
             * If the response is OK, an element of result state is going to be returned according
             * with body data response, otherwise, a error with that body is going to be returned
             */
            when (response?.code) {
                CodeResponses.OK.code, CodeResponses.CREATED.code -> Result.Success(response.body?.string())
                else -> Result.Error(response?.body?.string())
            }
        }
    }

    /**
     * Calling this always throws NotImplementedError.
     */
    override fun observeDataSource(idCacheDataResponse: Int): LiveData<Result<String>> {
        TODO("not implemented")
    }

    /**
     * Function created to implement the updating function
     */
    override suspend fun updateDataSource(
        newId: Int,
        oldId: Int,
        resource: String?,
        body: String?
    ): Result<Any?> {
        return try {
            return withContext(Dispatchers.IO) {
                urlEndPoint = "${ApiURL.BASE_API_URL}/$resource/"
                // A null body skips the PUT entirely. response stays null, so the result is an
                // Error holding null.
                val response = body?.let { network.put(url = urlEndPoint, body = it, authenticatedRequest = true) }
                when (response?.code) {
                    CodeResponses.OK.code, CodeResponses.CREATED.code -> Result.Success(response.body?.string())
                    else -> Result.Error(response?.body?.string())
                }
            }
        } catch (e: Exception) {
            // Unlike getDataSource, the exception text is kept in the Error.
            return Result.Error(e.toString())
        }

    }

    /**
     * Function created to implement the deleting function
     */
    override suspend fun deleteDataSource(
        dataSourceId: Int,
        resource: String?
    ): Result<Any?> {
        /**
         * Instance the variable of the URL api
         */
        this.urlEndPoint = "${ApiURL.BASE_API_URL}/$resource/"
        /**
         * Retrieve the routes
         */
        val response = network.delete(this.urlEndPoint, true)
        /**
         * Custom responses, if the requirement is OK, the result will be Success otherwise Error state
         */
        return when (response?.code) {
            // Deletion is not wrapped in withContext or try. It runs on the caller's dispatcher,
            // and exceptions propagate to the caller.
            CodeResponses.OK.code, CodeResponses.NOT_CONTENT.code, CodeResponses.CREATED.code -> Result.Success(
                response.body?.string()
            )
            else -> Result.Error(response?.body?.string())
        }
    }
}
