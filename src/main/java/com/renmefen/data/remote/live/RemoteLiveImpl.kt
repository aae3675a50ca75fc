/*
 * Implements RemoteLive by calling LiveApiService to fetch the list of lives, the first-load data
 * and a single live by slug. All three methods take the same path. They make the Retrofit call and
 * wrap a successful response with a body in Success. A failed response becomes Error with its
 * error body text and HTTP code, and a thrown exception becomes Error with its message. Each
 * wrapped result then goes to handleResultRetrofit together with a mapper to the domain model.
 * getLives and getLiveInfo read the token from PersistenceManager, while getFirstLoad builds a
 * Bearer header from a JWT the caller passes in.
 */
package com.renmefen.data.remote.live

import android.util.Log
import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.model.response.live.LiveFirstLoadApi
import com.renmefen.data.remote.model.response.live.LiveInfoApi
import com.renmefen.data.remote.model.response.live.LiveResultApi
import com.renmefen.data.remote.retrofit.LiveApiService
import com.renmefen.data.remote.retrofit.handleResultRetrofit
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.live.LiveFirstLoad
import com.renmefen.domain.model.live.LiveInfo
import com.renmefen.domain.model.live.LiveResult
import retrofit2.Response

/**
 * Turns live-stream API calls into RenmefenResult values; failures are returned as Error rather than
 * thrown, except for what handleResultRetrofit itself does.
 */
class RemoteLiveImpl (private val liveApi: LiveApiService,
                      private val persistence: PersistenceManager
) : RemoteLive {
    override suspend fun getLives(): RenmefenResult<LiveResult> {
        // The token is read from persistence on every call, so a token saved after this object was
        // built is still used.
        val token = persistence.getToken()
        val result = try {
            val response: Response<LiveResultApi> =
                liveApi.getLives(token)
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let { liveResultApi ->
                    RenmefenResult.Success(liveResultApi)
                } ?: run {
                    RenmefenResult.Error("Empty body found in this request")
                }
            } else {
                // For example, a 404 whose body is "Not found" becomes Error("Not found", 404),
                // and a 500 with no error body becomes Error("Error body null", 500).
                val errorMesagge = response.errorBody()?.string() ?: "Error body null"
                RenmefenResult.Error(errorMesagge, response.code())
            }
        } catch (e: java.lang.Exception) {
            // Network and parsing failures land here with no HTTP code, and the message may be
            // null.
            RenmefenResult.Error(e.message)
        }

        // The lambda converts the API model into the LiveResult domain model.
        return handleResultRetrofit(result = result) { it.toLiveResult() }
    }

    override suspend fun getFirstLoad(tokenJwt:String): RenmefenResult<LiveFirstLoad> {
        val result = try {
            // The caller must pass the bare JWT, because "Bearer " is prepended here and a
            // prefixed token would end up with it twice.
            val response: Response<LiveFirstLoadApi> = liveApi.getFirstLoad(token="Bearer $tokenJwt")
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let { LiveFirstLoadApi ->
                    RenmefenResult.Success(LiveFirstLoadApi)
                } ?: run {
                    RenmefenResult.Error("Empty body found in this request")
                }
            } else {
                val errorMesagge = response.errorBody()?.string() ?: "Error body null"
                RenmefenResult.Error(errorMesagge, response.code())
            }
        } catch (e: java.lang.Exception) {
            RenmefenResult.Error(e.message)
        }
        // The wrapped result is logged at error level on every call, successful or not.
        Log.e("LiveRemoteImpl", "get first load $result")
        return handleResultRetrofit(result = result) { it.toLiveFirstLoad() }
    }

    override suspend fun getLiveInfo(slug: String): RenmefenResult<LiveInfo> {
        val token = persistence.getToken()
        val result = try {
            val response: Response<LiveInfoApi> =
                liveApi.getLive(token,slug)

            if (response.isSuccessful && response.body() != null) {
                response.body()?.let { liveResultApi ->
                    RenmefenResult.Success(liveResultApi)
                } ?: run {
                    RenmefenResult.Error("Empty body found in this request")
                }
            } else {
                val errorMesagge = response.errorBody()?.string() ?: "Error body null"
                RenmefenResult.Error(errorMesagge, response.code())
            }
        } catch (e: java.lang.Exception) {
            RenmefenResult.Error(e.message)
        }

        return handleResultRetrofit(result = result) { it.toLiveInfo() }
    }
}
