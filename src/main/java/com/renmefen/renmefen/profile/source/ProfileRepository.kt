/*
 * Fetches the user's profile JSON and turns it into RenmefenResult values, parsing it with Gson
 * into ProfileUser. The local source is read first under USER_DATA_ID. The remote "v4/profile/"
 * endpoint is used when the local read fails or when a fresh check is needed. A successful remote
 * profile in getDataProfile or validatedTokenOfUser is written back to the local source, so later
 * getDataProfile calls can use the cache. Failures become Error results or are only logged to
 * Crashlytics when it is set, rather than propagating as exceptions. saveAppUser serializes device
 * details and posts them to the remote source.
 */
package com.renmefen.renmefen.profile.source

import com.google.gson.Gson
import com.renmefen.domain.RenmefenResult
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Data.Source.DataSource
import com.renmefen.renmefen.Data.Source.Entity.DataResponse
import com.renmefen.renmefen.MainApplication
import com.renmefen.renmefen.Utils.AppUserInfo
import com.renmefen.renmefen.profile.ProfileUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileRepository(
    private val remoteDataSource: DataSource,
    private val localDataSource: DataSource
) {

    private val ioDisPatcher = Dispatchers.IO

    companion object {
        /**
         * Key under which the profile JSON is both cached and read back locally.
         */
        const val USER_DATA_ID = 12
        const val TOKEN_INVALID = "token invalid"
    }

    suspend fun getDataProfile() : RenmefenResult<ProfileUser> {
        return try {
            withContext(ioDisPatcher){
                // Local cache first, remote profile as fallback
                val result = localDataSource.getDataSource(USER_DATA_ID, "courses")

                // A failed local read and a success with null data both fall through to the remote
                // fetch.
                if (result is Result.Success && result.data != null) {
                    val userJson = result.data.toString()
                    RenmefenResult.Success(Gson().fromJson(userJson, ProfileUser::class.java))
                } else {
                    val fallbackResult = remoteDataSource.getDataSource(0, "v4/profile/")

                    if (fallbackResult is Result.Success && fallbackResult.data != null) {
                        val json = fallbackResult.data.toString()
                        // The JSON is cached before parsing, so a body that Gson rejects is still
                        // stored and the outer catch returns "Cache not found".
                        saveDataResponse(json, USER_DATA_ID)
                        RenmefenResult.Success(Gson().fromJson(json, ProfileUser::class.java))
                    } else {
                        // Remote failure reports the same message as a cache miss, so callers
                        // cannot distinguish the two.
                        RenmefenResult.Error("Cache not found")
                    }
                }
            }
        } catch (e: Exception) {
            MainApplication.firebaseCrashlytics?.log(e.toString())
            RenmefenResult.Error("Cache not found")
        }
    }

    /**
     * Always asks the remote source and never touches the cache.
     */
    suspend fun getUserCanDownload(): RenmefenResult<Boolean> {
        return withContext(ioDisPatcher) {
            when (val result = remoteDataSource.getDataSource(0, "v4/profile/")) {
                is Result.Success -> {
                    if (result.data != null) {
                        val json = result.data.toString()
                        val userProfile = try {
                            Gson().fromJson(json, ProfileUser::class.java)
                        } catch (e: Exception) {
                            MainApplication.firebaseCrashlytics?.log(e.toString())
                            return@withContext RenmefenResult.Error(e.toString())
                        }
                        // Gson returns null for a "null" body, and both that case and a missing
                        // flag yield false; e.g. {"can_download":true} gives Success(true).
                        return@withContext RenmefenResult.Success(userProfile?.can_download ?: false)
                    } else {
                        return@withContext RenmefenResult.Error(result.toString())
                    }
                }
                else -> return@withContext RenmefenResult.Error(result.toString())
            }
        }
    }

    /**
     * Always fetches remotely, and any non-success result is reported as TOKEN_INVALID whatever
     * the underlying cause.
     */
    suspend fun validatedTokenOfUser(): RenmefenResult<ProfileUser> {
        return withContext(ioDisPatcher){
            val fallbackResult = remoteDataSource.getDataSource(0, "v4/profile/")

            if (fallbackResult is Result.Success) {
                val json = fallbackResult.data.toString()
                // The cache is refreshed before parsing, so unparseable JSON still overwrites the
                // stored profile.
                saveDataResponse(json, USER_DATA_ID)
                try {
                    RenmefenResult.Success(Gson().fromJson(json, ProfileUser::class.java))
                } catch (e: Exception) {
                    MainApplication.firebaseCrashlytics?.log(e.toString())
                    RenmefenResult.Error(e.toString())
                }
            } else {
                RenmefenResult.Error(TOKEN_INVALID)
            }
        }
    }

    private suspend fun saveDataResponse(data: String, dataId: Int) {
        // Wraps the JSON with its id in a DataResponse so getDataProfile can later read it back by
        // that id.
        localDataSource.saveDataSource(1, DataResponse(dataId, data), "")
    }

    suspend fun saveAppUser(appUser: AppUserInfo) {
        // Errors are logged and swallowed; the caller gets no indication that sending failed.
        try {
            val appUserInfoJson = Gson().toJson(appUser)
            remoteDataSource.saveDataSource(0, appUserInfoJson, "v4/app-user")
        } catch (e: Exception) {
            MainApplication.firebaseCrashlytics?.log(e.toString())
        }
    }
}
