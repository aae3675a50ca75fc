/*
 * Declares the Retrofit endpoints for one user's show list and filtered, limited episode list. A
 * Retrofit instance turns the interface into suspend calls whose bodies decode into
 * ResponseSpreaker wrappers.
 */
package com.renmefen.spreaker_client.retrofit

import com.renmefen.spreaker_client.response.Response
import com.renmefen.spreaker_client.response.ResponseShow
import com.renmefen.spreaker_client.response.ResponseSpreaker
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SpreakerApi {

    companion object {
        /**
         * The given Retrofit must already have a base URL and a converter that can decode the
         * ResponseSpreaker types.
         */
        fun provideSpreakerApi(retrofit: Retrofit): SpreakerApi = retrofit.create(SpreakerApi::class.java)
    }

    @GET("/v2/users/{userId}/shows")
    suspend fun getShows(
        @Path(USER_ID_PATH) userId: Int = RENMEFEN_USER_ID_VALUE
    ): ResponseSpreaker<ResponseShow>

    /**
     * With all defaults the request is /v2/users/15392018/episodes?filter=listenable&limit=20, and
     * Retrofit leaves last_id out of the query while lastEpisodeId is null.
     */
    @GET("/v2/users/{userId}/episodes")
    suspend fun getEpisodes(
        @Path(SHOW_ID_PATH) userId: Int = RENMEFEN_USER_ID_VALUE,
        @Query(FILTER_QUERY) filter: String = FILTER_QUERY_VALUE,
        @Query(FILTER_QUERY_LAST_ID) lastEpisodeId: Int? = null,
        @Query(LIMIT_QUERY) limit: Int = LIMIT_EPISODES_ITEMS
    ): ResponseSpreaker<Response>
}
