/*
 * Declares Retrofit calls that list challenges, fetch one by numeric id or by slug, and register
 * for one, all under challenges/api/v1/info/. Each call sends the token in the Authorization
 * header, not API-Authorization. The path constants are combined inside the annotations, so
 * placeholders such as {challengeId} match the names given to @Path.
 */
package com.renmefen.data.remote.retrofit

import com.renmefen.data.remote.model.response.challenges.ChallengeApi
import com.renmefen.data.remote.model.response.challenges.ChallengeItemApi
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

private const val CHALLENGES_API_V1 = "challenges/api/v1"
private const val CHALLENGES_INFO = "info"
private const val CHALLENGE_REGISTER = "register"
private const val CHALLENGE_ID = "challengeId"
private const val CHALLENGE_SLUG = "challengeSlug"

interface ChallengesApi {

    @GET("$CHALLENGES_API_V1/$CHALLENGES_INFO/")
    suspend fun getChallengesList(
        @Header("Authorization") token: String
    ): Response<List<ChallengeItemApi>>

    @GET("$CHALLENGES_API_V1/$CHALLENGES_INFO/{$CHALLENGE_ID}/")
    suspend fun getChallengeById(
        @Header("Authorization") token: String,
        @Path(CHALLENGE_ID) challengeId: Int
    ): Response<ChallengeApi>

    /**
     * Has the same info/{...}/ path shape as getChallengeById, so a slug such as intro-kotlin and
     * an id such as 7 give URLs that differ only in that segment.
     */
    @GET("$CHALLENGES_API_V1/$CHALLENGES_INFO/{$CHALLENGE_SLUG}/")
    suspend fun getChallengeBySlug(
        @Header("Authorization") token: String,
        @Path(CHALLENGE_SLUG) challengeSlug: String,
    ): Response<ChallengeApi>

    /**
     * POST with no request body, built as info/{challengeId}/register/; the reply is read as a
     * ChallengeApi.
     */
    @POST("$CHALLENGES_API_V1/$CHALLENGES_INFO/{$CHALLENGE_ID}/$CHALLENGE_REGISTER/")
    suspend fun subscribeToChallenge(
        @Header("Authorization") token: String,
        @Path(CHALLENGE_ID) challengeId: Int
    ): Response<ChallengeApi>

    companion object {
        fun provideChallengesApi(retrofit: Retrofit): ChallengesApi =
            retrofit.create(ChallengesApi::class.java)
    }
}
