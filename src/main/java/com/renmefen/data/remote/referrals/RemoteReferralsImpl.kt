/*
 * Fetches referral data and sends email invites through Retrofit, reading the stored token from
 * PersistenceManager for each request. Every method takes the same path: call the API, wrap a
 * successful non-null body in RenmefenResult.Success, turn a failed status into
 * RenmefenResult.Error holding the error body text, and turn an IOException into an Error. The
 * result then goes to handleResultRetrofit with a lambda that converts the body into the domain
 * model. No state is kept between calls beyond the two injected dependencies.
 */
package com.renmefen.data.remote.referrals

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.model.request.referrals.SendEmailInviteRequest
import com.renmefen.data.remote.retrofit.ReferralsApiService
import com.renmefen.data.remote.retrofit.handleResultRetrofit
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.referrals.MyReferralsInfo
import com.renmefen.domain.model.referrals.MyReferralsList
import com.renmefen.domain.repository.referrals.RemoteReferrals
import java.io.IOException

class RemoteReferralsImpl(
    private val persistenceManager: PersistenceManager,
    private val referralsApiService: ReferralsApiService
) : RemoteReferrals {

    override suspend fun getMyReferralsInfo(): RenmefenResult<MyReferralsInfo> {
        val result = try {
            val token = persistenceManager.getToken()
            val response = referralsApiService.getMyReferralsInfo(token)
            // A success status with a null body still becomes an Error, not a Success.
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let { RenmefenResult.Success(it) }
                    ?: RenmefenResult.Error("Empty body found in this request")
            } else {
                // The server's error body text becomes the Error message, with a fixed fallback
                // when there is none.
                RenmefenResult.Error(response.errorBody()?.string() ?: "Error body null")
            }
        } catch (e: IOException) {
            RenmefenResult.Error(e.toString())
        }
        return handleResultRetrofit(result) {
            it.toMyReferralsInfo()
        }
    }

    override suspend fun getMyReferralsList(page: Int): RenmefenResult<MyReferralsList> {
        val result = try {
            val token = persistenceManager.getToken()
            // The page number is passed through unchanged; no range check happens here.
            val response = referralsApiService.getMyReferralsList(
                token = token,
                page = page
            )
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let { RenmefenResult.Success(it) }
                    ?: RenmefenResult.Error("Empty body found in this request")
            } else {
                RenmefenResult.Error(response.errorBody()?.string() ?: "Error body null")
            }
        } catch (e: IOException) {
            RenmefenResult.Error(e.toString())
        }
        return handleResultRetrofit(result) {
            it.toMyReferralsList()
        }
    }

    override suspend fun sendEmailInvite(name: String, email: String): RenmefenResult<Unit> {
        val result = try {
            val token = persistenceManager.getToken()
            val response = referralsApiService.sendEmailInvite(
                token = token,
                body = SendEmailInviteRequest(
                    name = name,
                    email = email
                )
            )
            // Even though the caller gets Unit, a successful response with a null body is still
            // reported as an Error.
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let { RenmefenResult.Success(it) }
                    ?: RenmefenResult.Error("Empty body found in this request")
            } else {
                RenmefenResult.Error(response.errorBody()?.string() ?: "Error body null")
            }
        } catch (e: IOException) {
            RenmefenResult.Error(e.toString())
        }
        // The lambda is empty, so its value is Unit, matching RenmefenResult<Unit>.
        return handleResultRetrofit(result) {
        }
    }

}
