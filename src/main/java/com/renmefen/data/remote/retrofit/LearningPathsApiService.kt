/*
 * Retrofit contract for listing, reading, creating and deleting a user's learning paths and for
 * attaching courses to them. The paths are relative, so each resolves under the base URL of the
 * Retrofit passed to provideLearningPathsApi. Every call except the category lookup carries a
 * token in the API-Authorization header. Each method suspends and returns the raw Response, so
 * callers must check success themselves.
 */
package com.renmefen.data.remote.retrofit

import com.renmefen.data.remote.model.request.learningpaths.CustomLearningPath
import com.renmefen.data.remote.model.response.learningpaths.UserLearningPathApi
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

private const val LEARNING_PATHS_API_URL = "v4/learning-paths"
private const val CATEGORIES = "categories"
private const val SCHOOLS = "schools"
private const val USER_LEARNING_PATHS_API_URL = "v4/user-learning-paths"
private const val COURSE = "course"

interface LearningPathsApiService {

    @GET("$USER_LEARNING_PATHS_API_URL/")
    suspend fun getUserLeaningPaths(
        @Header(API_HEADER_AUTHORIZATION) token: String
    ): Response<List<UserLearningPathApi>>

    /**
     * No token is sent here; encoded = true puts categories into the query unchanged, so the
     * caller must percent-encode it.
     */
    @GET("$LEARNING_PATHS_API_URL/$SCHOOLS/")
    suspend fun getUserLeaningPathsByCategories(
        @Query(CATEGORIES, encoded = true) categories: String
    ): Response<List<UserLearningPathApi>>

    @GET("$USER_LEARNING_PATHS_API_URL/{learningPathId}/")
    suspend fun getLearningPathDetail(
        @Header(API_HEADER_AUTHORIZATION) token: String,
        @Path("learningPathId") learningPathId: Int
    ): Response<UserLearningPathApi>

    /**
     * Detail and delete share one path and differ only in HTTP method.
     */
    @DELETE("$USER_LEARNING_PATHS_API_URL/{learningPathId}/")
    suspend fun deleteLearningPath(
        @Header(API_HEADER_AUTHORIZATION) token: String,
        @Path("learningPathId") learningPathId: Int
    ): Response<Unit>

    @POST("$USER_LEARNING_PATHS_API_URL/")
    suspend fun createCustomLearningPath(
        @Header(API_HEADER_AUTHORIZATION) token: String,
        @Body body: CustomLearningPath
    ): Response<UserLearningPathApi>

    /**
     * Both IDs fill placeholders in the path; Unit means only the status is used.
     */
    @POST("$USER_LEARNING_PATHS_API_URL/{learningPathId}/$COURSE/{courseId}/")
    suspend fun addCourseToLearningPath(
        @Header(API_HEADER_AUTHORIZATION) token: String,
        @Path("learningPathId") learningPathId: Int,
        @Path("courseId") courseId: Int
    ): Response<Unit>

    companion object {
        fun provideLearningPathsApi(retrofit: Retrofit): LearningPathsApiService {
            return retrofit.create(LearningPathsApiService::class.java)
        }
    }

}
