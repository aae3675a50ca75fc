/*
 * Retrofit endpoints for course data: details, progress, recommendations, exam summary and diploma
 * material, plus posting a course review. Some return a Retrofit Response, whose status the caller
 * must check, and others a sandwich ApiResponse. getCourseInfo and getCoursesDetail call the same
 * route, one in each style.
 */
package com.renmefen.data.remote.apis

import com.renmefen.data.remote.models.course.CourseDto
import com.renmefen.data.remote.models.course.CourseProgressDto
import com.renmefen.data.remote.models.course.RecommendedCourseExperiment5Dto
import com.renmefen.data.remote.models.course.RecommendedCourseResponseDto
import com.renmefen.data.remote.models.course.ResponseExamDiplomaDto
import com.renmefen.data.remote.models.course.exam.CourseReviewDto
import com.renmefen.data.remote.models.course.exam.UserExamSummaryDto
import com.renmefen.data.remote.models.response.ResponseArrayDto
import com.renmefen.data.remote.models.response.ResponseObjectDto
import com.skydoves.sandwich.ApiResponse
import fa.a_2
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CoursesApi {

    @GET("/courses/v1/{course_id}/")
    suspend fun getCourseInfo(
        @Path("course_id")
        courseId: String
    ): Response<ResponseObjectDto<CourseDto>>

    /**
     * Without a leading slash, this path resolves against the base URL's path rather than the host
     * root. The fixed pipe query stays, and course_ids is appended after it.
     */
    @GET("behavior/v1/?pipe=core_course_progress_api_v1")
    suspend fun getProgressCourses(
        @Query("course_ids")
        courseIds: String,
    ): Response<ResponseArrayDto<CourseProgressDto>>

    /**
     * Paging is fixed to the first page of 15 items. This overload differs from the next one only
     * by its parameter: a String slug here, an Int user id there.
     */
    @GET("/api/v4/recommended-courses/{slug}/?limit=15&page=0")
    suspend fun getRecommendedCourses(
        @Path("slug")
        slug: String,
    ): Response<List<RecommendedCourseExperiment5Dto>>

    @GET("/api/v5/users/{user_id}/new-recommended-courses")
    suspend fun getRecommendedCourses(
        @Path("user_id")
        userId: Int
    ):Response<ResponseObjectDto<RecommendedCourseResponseDto>>

    @a_2
    @GET("/courses/v1/{course_id}/")
    suspend fun getCoursesDetail(
        @Path("course_id")
        courseId: String
    ): ApiResponse<ResponseObjectDto<CourseDto>>

    @GET("/api/v3/userexams/{course_id}/summary/")
    suspend fun getUserExamSummary(
        @Path("course_id") courseId: String,
    ): Response<UserExamSummaryDto>

    @GET("/api/v4/course/current_material/{slug}/")
    suspend fun getExamDiploma(
        @Path("slug")
        slug: String
    ): ApiResponse<ResponseExamDiplomaDto>

    /**
     * With a Unit body, only the status code of the Response tells the caller the outcome.
     */
    @POST("/api/v4/reviews/courses/")
    suspend fun postCourseReview(@Body courseReviewDto: CourseReviewDto): Response<Unit>
}
