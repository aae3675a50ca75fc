/*
 * Declares one Retrofit call that reads the count of classes seen from
 * v4/progress/courses/get_progress_renmefen_day/ with the API-Authorization token; provideConfApi
 * creates the implementation from a supplied Retrofit.
 */
package com.renmefen.data.remote.retrofit

import com.renmefen.data.remote.model.response.platziday.CountClassesSeenApi
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header

private const val GET_COUNT_CLASSES_SEEN_API_URL =
    "v4/progress/courses/get_progress_renmefen_day/"

interface RenmefenDayApiService {

    @GET(GET_COUNT_CLASSES_SEEN_API_URL)
    suspend fun getCountClassesSeen(
        @Header("API-Authorization") token: String,
    ): Response<CountClassesSeenApi>

    companion object {
        fun provideConfApi(retrofit: Retrofit): RenmefenDayApiService {
            return retrofit.create(RenmefenDayApiService::class.java)
        }
    }
}
