/*
 * Declares Retrofit calls for the first-load payload, the list of lives and a single live looked
 * up by slug, each sending the API-Authorization token. getInstance builds the implementation from
 * a supplied Retrofit.
 */
package com.renmefen.data.remote.retrofit

import com.renmefen.data.remote.model.response.live.LiveFirstLoadApi
import com.renmefen.data.remote.model.response.live.LiveInfoApi
import com.renmefen.data.remote.model.response.live.LiveResultApi
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * The leading slash makes paths built from this constant resolve from the host root, dropping any
 * path segment in the base URL; the other constants here are relative. Here it yields
 * /gossip/api/v1/firstload/.
 */
const val GOSSIP_V1 = "/gossip/api/v1"
const val LIVES_V1 = "v1/lives/"
const val LIVES_V4 = "v4/lives/"
const val FIRST_LOAD = "firstload/"
const val LIVE_SLUG = "slug"

interface LiveApiService {

    @GET(GOSSIP_V1 + "/" + FIRST_LOAD)
    suspend fun getFirstLoad(
        @Header("API-Authorization") token: String,
    ): Response<LiveFirstLoadApi>

    @GET(LIVES_V1)
    suspend fun getLives(
        @Header("API-Authorization") token: String,
    ): Response<LiveResultApi>

    /**
     * Builds v4/lives/{slug} with no trailing slash, so slug intro gives v4/lives/intro.
     */
    @GET(LIVES_V4 + "{" + LIVE_SLUG + "}")
    suspend fun getLive(
        @Header("API-Authorization") token: String,
        @Path(LIVE_SLUG) liveSlug: String
    ): Response<LiveInfoApi>

    companion object {
        fun getInstance(retrofit: Retrofit): LiveApiService {
            return retrofit.create(
                LiveApiService::class.java
            )
        }
    }
}
