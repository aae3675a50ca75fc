/*
 * Retrofit contract for the referral summary, a paged list of referrals and sending email
 * invitations, each authorized through the API-Authorization header.
 */
package com.renmefen.data.remote.retrofit

import com.renmefen.data.remote.model.request.referrals.SendEmailInviteRequest
import com.renmefen.data.remote.model.response.referrals.MyReferralsApi
import com.renmefen.data.remote.model.response.referrals.MyReferralsListApi
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The leading slash makes Retrofit resolve these paths from the host root, dropping any path in
 * the base URL; for a base URL whose path is x/, the summary still resolves to
 * /api/bff/payments/my-referrals, not to a path under x/.
 */
private const val REFERRALS_API_URL = "/api/bff/payments"
private const val MY_REFERRALS = "my-referrals"
private const val LIST = "list"
private const val SEND_INVITATIONS = "send-invitations"
private const val PAGE = "page"

interface ReferralsApiService {
    @GET("$REFERRALS_API_URL/$MY_REFERRALS")
    suspend fun getMyReferralsInfo(
        @Header(API_HEADER_AUTHORIZATION) token: String,
    ): Response<MyReferralsApi>

    /**
     * The page number is appended as ?page=N; the summary path above, unlike this one, has no
     * trailing slash.
     */
    @GET("$REFERRALS_API_URL/$MY_REFERRALS/$LIST/")
    suspend fun getMyReferralsList(
        @Header(API_HEADER_AUTHORIZATION) token: String,
        @Query(PAGE) page: Int
    ): Response<MyReferralsListApi>

    @POST("$REFERRALS_API_URL/$MY_REFERRALS/$SEND_INVITATIONS/")
    suspend fun sendEmailInvite(
        @Header(API_HEADER_AUTHORIZATION) token: String,
        @Body body: SendEmailInviteRequest
    ): Response<Unit>

    companion object {
        fun provideReferralsApi(retrofit: Retrofit): ReferralsApiService {
            return retrofit.create(ReferralsApiService::class.java)
        }
    }

}
