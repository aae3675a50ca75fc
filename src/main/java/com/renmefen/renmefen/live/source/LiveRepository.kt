/*
 * Loads live-session data over the network and turns raw JSON strings into model objects. Each
 * method switches to the IO dispatcher, asks a source for a payload wrapped in Result, and parses
 * a Success payload with Gson; anything else becomes an Error carrying that result's text. List
 * and detail lookups go through the generic DataSource by relative path, while the first-load call
 * goes through LiveRemote with the caller's JWT. IOExceptions are logged to Crashlytics when it is
 * set up and returned as Error.
 */
package com.renmefen.renmefen.live.source

import com.google.gson.Gson
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Data.Source.DataSource
import com.renmefen.renmefen.MainApplication
import com.renmefen.renmefen.live.models.LiveFistLoad
import com.renmefen.renmefen.live.models.LiveInfo
import com.renmefen.renmefen.live.models.LiveResult

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LiveRepository(
    private val remoteDataSource: DataSource,
    private val liveRemote: LiveRemote
) {

    /**
     * Values for the typeRequest argument of getLiveInfo.
     */
    companion object {
        const val TYPE_REQUEST_REMOTE = "remote"
        const val TYPE_REQUEST_LOCAL = "local"
    }

    suspend fun getLiveRemote(): Result<Any?> {
        try {
            return withContext(Dispatchers.IO) {
                val data = remoteDataSource.getDataSource(0, "v1/lives/")
                // A failed result or a success without data both become an Error holding the
                // source result's toString().
                if (data !is Result.Success || data.data == null) {
                    return@withContext Result.Error(data.toString())
                }

                val liveResult = Gson().fromJson(data.data.toString(), LiveResult::class.java)
                // Elvis binds tighter than the comparison, so a null LiveResult or null results
                // list counts as size 0 and skips the lookup.
                if (liveResult?.results?.size ?: 0 > 0) {
                    val live = liveResult.results?.get(0)
                    if (live != null) {
                        if (live.isLive) {
                            // Only the first entry is checked; when it is live, its slug drives a
                            // v4 detail request.
                            getLiveInfo(live.slug, TYPE_REQUEST_REMOTE)
                        }
                    }
                }
                Result.Success(liveResult)
            }
        } catch (e: IOException) {
            MainApplication.firebaseCrashlytics?.log(e.toString())
            return Result.Error(e.toString())
        }
    }

    suspend fun getLiveInfo(courseSlug: String? = "", typeRequest: String?): Result<LiveInfo> {
        try {
            return withContext(Dispatchers.IO) {
                // A slug "abc" gives "v4/lives/abc/"; a null slug passes a null path on to the
                // data source.
                val currentApi = courseSlug?.let { "v4/lives/$it/" }

                val data = remoteDataSource.getDataSource(0, currentApi)

                // Both a non-Success result and a Success with null data fall through to the Error
                // below.
                if (data is Result.Success) {
                    if (data.data != null) {
                        val liveInfo = Gson().fromJson(data.data.toString(), LiveInfo::class.java)
                        return@withContext Result.Success(liveInfo)
                    }
                }

                return@withContext Result.Error(data.toString())
            }
        } catch (e: IOException) {
            MainApplication.firebaseCrashlytics?.log(e.toString())
            return Result.Error(e.toString())
        }
    }

    /**
     * The JWT is forwarded unchanged to LiveRemote, which reports missing or failed responses as
     * Error.
     */
    suspend fun getFirstLoadToLive(jwt: String?): Result<LiveFistLoad> {
        try {
            return withContext(Dispatchers.IO) {
                val data = liveRemote.getFirstLoadToLive(jwt)

                if (data is Result.Success) {
                    if (data.data != null) {
                        val liveInfo =
                            Gson().fromJson(data.data.toString(), LiveFistLoad::class.java)
                        return@withContext Result.Success(liveInfo)
                    }
                }

                return@withContext Result.Error(data.toString())
            }
        } catch (e: IOException) {
            MainApplication.firebaseCrashlytics?.log(e.toString())
            return Result.Error(e.toString())
        }
    }
}
