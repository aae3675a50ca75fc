/*
 * Declares Retrofit GETs for listing the courses in a category and fetching one course. Both send
 * the token in the API-Authorization header.
 */
package com.renmefen.data.remote.retrofit

import com.renmefen.data.remote.model.response.course.CourseApi
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface CourseApiService {

    @GET("$COURSES_URL_API/")
    suspend fun getListCoursesByCategory(
        @Header("API-Authorization") token: String,
        @Query(CATEGORY) categoryId: Int
    ): Response<List<CourseApi>>

    /**
     * The path id comes before the token here, and courseId 12 gives v3/courses/12/.
     */
    @GET("$COURSES_URL_API/{courseId}/")
    suspend fun getCourseById(
        @Path("courseId") courseId: Int,
        @Header("API-Authorization") token: String
    ): Response<CourseApi>
}

private const val COURSES_URL_API = "v3/courses"
private const val CATEGORY = "category"
