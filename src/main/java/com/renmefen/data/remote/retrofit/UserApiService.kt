/*
 * Retrofit contract for a user's stats, saving committed study hours and requesting a password
 * reset.
 */
package com.renmefen.data.remote.retrofit

import com.renmefen.data.remote.model.request.user.RestorePassword
import com.renmefen.data.remote.model.request.user.UserCommitmentHours
import com.renmefen.data.remote.model.response.user.UserStatsResultApi
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

private const val USER_URL_API_V4 = "v4/users"
private const val USER_URL_API_V3 = "v3/users"
private const val STATS = "stats-sh"
private const val STUDY_HOURS = "study-hours/"
private const val RESET_PASSWORD = "reset_password/"
private const val USER_ID = "userId"

interface UserApiService {

    /**
     * The stats segment and header name are written inline; for user 7 the path is
     * v4/users/7/stats-sh with the token in API-Authorization.
     */
    @GET("$USER_URL_API_V4/{userId}/stats-sh")
    suspend fun getUserStats(
        @Path("userId") userId: Int,
        @Header("API-Authorization") token: String
    ): Response<UserStatsResultApi>

    /**
     * STUDY_HOURS already ends in a slash, giving v4/users/study-hours/.
     */
    @POST("$USER_URL_API_V4/$STUDY_HOURS")
    suspend fun setHoursStudy(
        @Header(API_HEADER_AUTHORIZATION) token: String,
        @Body commitmentHours: UserCommitmentHours
    ): Response<Unit>

    /**
     * Password reset is the only v3 call here and sends no token.
     */
    @POST("$USER_URL_API_V3/$RESET_PASSWORD")
    suspend fun restorePassword(@Body restorePassword: RestorePassword): Response<Unit>

    companion object {

        fun provideUserApi(retrofit: Retrofit): UserApiService {
            return retrofit.create(UserApiService::class.java)
        }
    }

}
