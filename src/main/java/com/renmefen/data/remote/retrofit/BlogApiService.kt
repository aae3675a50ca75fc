/*
 * Declares the Retrofit endpoints that fetch blog lists. Each returns the raw Response, so callers
 * can check the status before reading the List<BlogApi> body. Every call sends the token in the
 * API-Authorization header, and instances come from provideBlogApi.
 */
package com.renmefen.data.remote.retrofit

import com.renmefen.data.remote.model.response.blog.BlogApi
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

private const val NEW_BLOGS = "new-blogs-sh/"
private const val POPULAR_BLOGS = "popular-blogs-sh/"
private const val RECOMMENDED_BLOGS = "recommended-blogs-sh/"

interface BlogApiService {

    @GET("v4/users/$NEW_BLOGS")
    suspend fun getNewBlogs(
        @Header("API-Authorization") token: String
    ): Response<List<BlogApi>>

    @GET("v4/users/$POPULAR_BLOGS")
    suspend fun getPopularBlogs(
        @Header("API-Authorization") token: String
    ): Response<List<BlogApi>>

    /**
     * Resolves to v4/users/{userId}/recommended-blogs-sh/, so userId 42 gives
     * v4/users/42/recommended-blogs-sh/.
     */
    @GET("v4/users/{userId}/${RECOMMENDED_BLOGS}")
    suspend fun getRecommendedBlogs(
        @Header("API-Authorization") token: String,
        @Path("userId") userId: Int
    ): Response<List<BlogApi>>

    companion object {
        fun provideBlogApi(retrofit: Retrofit): BlogApiService =
            retrofit.create(BlogApiService::class.java)
    }
}
