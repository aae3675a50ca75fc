/*
 * Defines the GET endpoints behind profile data: user information, course certificates, streak
 * data from a start date, and the student leaderboard. Each returns a Retrofit Response, so
 * callers check success and read the body themselves.
 */
package com.renmefen.data.remote.apis

import com.renmefen.data.remote.models.profile.ProfileCertificateDto
import com.renmefen.data.remote.models.profile.ProfileProgressStreaksInfoDto
import com.renmefen.data.remote.models.profile.ProfileStudentRakingDto
import com.renmefen.data.remote.models.profile.ProfileUserInfoDto
import com.renmefen.data.remote.models.response.ResponseArrayDto
import com.renmefen.data.remote.models.response.ResponseObjectDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ProfileApi {
    @GET("/profile/v1/user/")
    suspend fun getUserInformation(): Response<ResponseObjectDto<ProfileUserInfoDto>>

    @GET("/profile/v1/courses/")
    suspend fun getCertificates(): Response<ResponseObjectDto<ProfileCertificateDto>>

    @GET("/profile/v2/usermaterial-data/")
    suspend fun getStreaks(
        @Query("start_date") startDate: String,
    ): Response<ResponseObjectDto<ProfileProgressStreaksInfoDto>>

    /**
     * The leaderboard lives under a different service path from the other profile routes, and its
     * result is an array wrapper rather than an object wrapper.
     */
    @GET("/magneto/v1/ranked-users/leaderboard/")
    suspend fun getStudentRanking(): Response<ResponseArrayDto<ProfileStudentRakingDto>>
}
