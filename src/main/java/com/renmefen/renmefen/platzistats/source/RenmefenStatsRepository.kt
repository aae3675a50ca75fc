/*
 * Fetches the stats on the IO dispatcher, reads the remote result's string form as JSON with Gson,
 * and wraps the outcome in a RenmefenResult so callers never see an exception.
 */
package com.renmefen.renmefen.platzistats.source

import com.google.gson.Gson
import com.renmefen.domain.RenmefenResult
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Data.Source.DataSource
import com.renmefen.renmefen.MainApplication
import com.renmefen.renmefen.platzistats.models.RenmefenStats
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the yearly stats from the remote source and maps them to a RenmefenResult.
 */
class RenmefenStatsRepository(
    val remoteDataSource: DataSource,
) {
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun getRenmefenStats(): RenmefenResult<RenmefenStats> {
        return try {
            withContext(ioDispatcher) {
                val result: Result<*> =
                    remoteDataSource.getDataSource(0, "v3/users/yearly-stats/")

                // Only a Success is parsed, and any other Result kind falls through to an Error.
                if (result is Result.Success) {
                    // The payload's toString must be the JSON text itself for Gson to read it.
                    val strResult = result.data.toString()
                    val renmefenStats = Gson().fromJson(
                        strResult,
                        RenmefenStats::class.java
                    )
                    return@withContext RenmefenResult.Success(renmefenStats)
                }

                RenmefenResult.Error("")
            }
        } catch (e: Exception) {
            // Network and parse failures both land here, and logging is skipped when
            // firebaseCrashlytics is null.
            MainApplication.firebaseCrashlytics?.log(e.toString())
            RenmefenResult.Error(e.toString())
        }
    }
}
