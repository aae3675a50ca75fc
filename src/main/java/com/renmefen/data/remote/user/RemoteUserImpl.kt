/*
 * Calls the user endpoints of UserApiService and wraps each outcome in RenmefenResult. The stats
 * and study-hour requests read the token from PersistenceManager on every call, while
 * restorePassword sends only the email. Every method follows the same pattern: a successful
 * response with a non-null body becomes Success, an error response becomes Error carrying the raw
 * error body text, and an IOException becomes Error with the exception's text. Other exceptions
 * are not caught and reach the caller.
 */
package com.renmefen.data.remote.user

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.model.request.user.RestorePassword
import com.renmefen.data.remote.model.request.user.UserCommitmentHours
import com.renmefen.data.remote.retrofit.UserApiService
import com.renmefen.data.remote.retrofit.handleResultRetrofit
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.user.UserStatsResult
import com.renmefen.domain.repository.user.RemoteUser
import java.io.IOException

class RemoteUserImpl(
    private val userApi: UserApiService,
    private val persistenceManager: PersistenceManager
): RemoteUser {

    override suspend fun getUserStats(userId: Int): RenmefenResult<UserStatsResult> {
        val responseResult = try {
            val response = userApi.getUserStats(userId = userId, token = persistenceManager.getToken())
            // Success needs both a 2xx status and a body; a successful response with no body ends
            // up as an Error with the empty-body message.
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let {
                    RenmefenResult.Success(it)
                } ?: RenmefenResult.Error("Empty body found in this request")
            } else {
                // string() consumes the OkHttp error body stream, so the error text can be read
                // only once per response.
                RenmefenResult.Error(response.errorBody()?.string() ?: "Error body null")
            }
        } catch (e: IOException) {
            RenmefenResult.Error(e.toString())
        }
        // The Success or Error built above is turned into a domain UserStatsResult by
        // handleResultRetrofit.
        return responseResult.handleResultRetrofit { it.toUserStatsResult() }
    }

    override suspend fun setHoursStudy(commitmentHours: Int): RenmefenResult<Unit> {
        // The hour count is wrapped in a UserCommitmentHours request body before it is sent.
        val userHoursStudy = UserCommitmentHours(
            commitmentHours = commitmentHours
        )

        val responseResult = try {
            val response = userApi.setHoursStudy(token = persistenceManager.getToken(), commitmentHours = userHoursStudy)
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let {
                    RenmefenResult.Success(it)
                } ?: RenmefenResult.Error("Empty body found in this request")
            } else {
                RenmefenResult.Error(response.errorBody()?.string() ?: "Error body null")
            }
        } catch (e: IOException) {
            RenmefenResult.Error(e.toString())
        }
        // Unlike getUserStats, this result is returned without any further mapping.
        return responseResult
    }

    override suspend fun restorePassword(email: String): RenmefenResult<Unit> {
        val resetPasswordBody = RestorePassword(email = email)
        val responseResult = try {
            val response = userApi.restorePassword(restorePassword = resetPasswordBody)
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let {
                    RenmefenResult.Success(it)
                } ?: RenmefenResult.Error("Empty body found in this request")
            } else {
                RenmefenResult.Error(response.errorBody()?.string() ?: "Error body null")
            }
        } catch (e: IOException) {
            RenmefenResult.Error(e.toString())
        }
        return responseResult
    }
}
