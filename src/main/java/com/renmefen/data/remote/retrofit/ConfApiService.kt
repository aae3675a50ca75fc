/*
 * Declares one Retrofit GET that fetches conference data with the token in the API-Authorization
 * header, plus a factory that builds it from a Retrofit instance.
 */
package com.renmefen.data.remote.retrofit

import com.renmefen.data.remote.model.response.conf.ConfApi
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header

interface ConfApiService {
    /**
     * The trailing slash is added here because CONF_API_URL holds none.
     */
    @GET("$CONF_API_URL/")
    suspend fun getConfData(
        @Header("API-Authorization") token: String
    ): Response<ConfApi>

    companion object {
        fun provideConfApi(
            retrofit: Retrofit
        ): ConfApiService = retrofit.create(ConfApiService::class.java)
    }
}
private const val CONF_API_URL = "v4/conferences/platziconf-2021"
