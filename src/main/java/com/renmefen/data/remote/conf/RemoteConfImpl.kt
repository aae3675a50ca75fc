/*
 * Loads the conference data with the stored token. A successful non-null body is wrapped as
 * Success, and a failed status or an IOException becomes Error. The payload is then mapped through
 * confMapper inside handleResultRetrofit. Other exceptions are not caught and reach the caller.
 */
package com.renmefen.data.remote.conf

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.model.response.conf.ConfApi
import com.renmefen.data.remote.retrofit.ConfApiService
import com.renmefen.data.remote.retrofit.handleResultRetrofit
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.conf.Conf
import com.renmefen.domain.repository.conf.RemoteConf
import java.io.IOException

class RemoteConfImpl(
    private val confApiService: ConfApiService,
    private val persistenceManager: PersistenceManager
) : RemoteConf {
    override suspend fun getConfData(): RenmefenResult<Conf> {
        val result: RenmefenResult<ConfApi> = try {
            val token = persistenceManager.getToken()
            val response = confApiService.getConfData(token)
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let { RenmefenResult.Success(it) }
                    ?: RenmefenResult.Error("Empty body found in this request")
            } else {
                // The server's raw error text becomes the message, with a fixed fallback when the
                // error body is absent.
                RenmefenResult.Error(response.errorBody()?.string() ?: "Error body null")
            }
        } catch (e: IOException) {
            RenmefenResult.Error(e.toString())
        }
        return result.handleResultRetrofit {
            it.confMapper()
        }
    }
}
