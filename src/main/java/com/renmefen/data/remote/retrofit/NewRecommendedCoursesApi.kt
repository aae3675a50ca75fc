/*
 * Declares one paged Retrofit call that fetches recommended courses for a user from
 * api/v5/users/{userId}/new-recommended-courses, using the API-Authorization token.
 */
package com.renmefen.data.remote.retrofit

import com.renmefen.data.remote.model.response.newrecommendedcourse.NewRecommendedCoursesResponse
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

private const val API_REST_V1 = "api/v5/users"
private const val SLUG_RECOMMENDED = "new-recommended-courses"
private const val LIMIT_QUERY = "limit"
private const val PAGE_QUERY = "page"

interface NewRecommendedCoursesApi {

    /**
     * limit and page are nullable. Retrofit leaves out a query parameter whose value is null, so
     * passing null for both sends only the bare path.
     */
    @GET("${API_REST_V1}/{userId}/$SLUG_RECOMMENDED")
    suspend fun getNewRecommendedCoursesById(
        @Path("userId") userId: Int,
        @Header("API-Authorization") token: String,
        @Query(LIMIT_QUERY) limit: Int?,
        @Query(PAGE_QUERY) page: Int?,
    ): Response<NewRecommendedCoursesResponse>

    companion object {
        fun provideNewRecommendedCoursesApi(retrofit: Retrofit): NewRecommendedCoursesApi =
            retrofit.create(NewRecommendedCoursesApi::class.java)
    }
}
