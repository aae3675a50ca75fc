/*
 * Retrofit endpoints for user learning paths: listing, creating, updating, reordering, assigning
 * and deleting paths, adding or removing courses, and reading progress, detail and school detail.
 * Several routes are declared twice, once returning a Retrofit Response and once a sandwich
 * ApiResponse, so callers choose the wrapper rather than a different request. The api/v4 paths
 * lack a leading slash and so resolve under the base URL's path, while the slash-prefixed ones
 * resolve from the host root.
 */
package com.renmefen.data.remote.apis

import com.renmefen.data.remote.models.home.currentlp.ProgressLpHomeDto
import com.renmefen.data.remote.models.learningpaths.AssignLearningPath
import com.renmefen.data.remote.models.learningpaths.ChangeOrderCoursesLearningPathRequest
import com.renmefen.data.remote.models.learningpaths.IdsLearningPathsRequest
import com.renmefen.data.remote.models.learningpaths.LearningPathRequest
import com.renmefen.data.remote.models.learningpaths.LearningPathsDetailDto
import com.renmefen.data.remote.models.learningpaths.LearningPathsDetailProgressDto
import com.renmefen.data.remote.models.learningpaths.UserLearningPathAvailableDto
import com.renmefen.data.remote.models.learningpaths.UserLearningPathDto
import com.renmefen.data.remote.models.response.ResponseArrayDto
import com.renmefen.data.remote.models.response.ResponseObjectDto
import com.renmefen.data.remote.models.schools.NewSchoolsDetailDto
import com.skydoves.sandwich.ApiResponse
import fa.a_2
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface LearningPathsApi {
    /**
     * Same GET as getUserLps; only the result wrapper differs.
     */
    @a_2
    @GET("api/v4/user-learning-paths/")
    suspend fun getUserLearningPaths(): ApiResponse<List<UserLearningPathDto>>

    @GET("api/v4/user-learning-paths/")
    suspend fun getUserLps(): Response<List<UserLearningPathDto>>

    @GET("api/v4/user-learning-paths/get-lps-available/{course_id}/")
    suspend fun getUserLearningPathsAvailableToCourse(
        @Path("course_id") courseId:Int
    ): ApiResponse<List<UserLearningPathAvailableDto>>

    /**
     * Same POST as assignLearningPath below, but returning a plain Response whose status carries
     * the outcome.
     */
    @POST("api/v4/user-learning-paths/{lp_id}/assign/")
    suspend fun assignLp(
        @Path("lp_id") learningPathId: Int,
        @Body body: AssignLearningPath
    ): Response<Unit>

    @a_2
    @POST("api/v4/user-learning-paths/{lp_id}/assign/")
    suspend fun assignLearningPath(
        @Path("lp_id") learningPathId: Int,
        @Body body: AssignLearningPath
    ): ApiResponse<Unit>

    @a_2
    @DELETE("api/v4/user-learning-paths/{lp_id}/")
    suspend fun deleteUserLearningPath(
        @Path("lp_id") learningPathId: Int,
    ): ApiResponse<Any>

    /**
     * Same DELETE as deleteUserLearningPath above, wrapped in a plain Response.
     */
    @DELETE("api/v4/user-learning-paths/{lp_id}/")
    suspend fun deleteUserLp(
        @Path("lp_id") learningPathId: Int,
    ):Response<Any>

    /**
     * This PUT and changerOrderCoursesUserLearningPath hit the same URL and differ only in the
     * type of body they send.
     */
    @PUT("api/v4/user-learning-paths/{lp_id}/")
    suspend fun updateUserLearningPathCustom(
        @Path("lp_id") learningPathId: Int,
        @Body body: LearningPathRequest
    ): ApiResponse<UserLearningPathDto>

    /**
     * Posts a LearningPathRequest to the collection route, the same body type the PUT above sends
     * to a single path.
     */
    @POST("api/v4/user-learning-paths/")
    suspend fun createUserLearningPathCustom(
        @Body body: LearningPathRequest
    ): ApiResponse<UserLearningPathDto>

    @PUT("api/v4/user-learning-paths/{lp_id}/")
    suspend fun changerOrderCoursesUserLearningPath(
        @Path("lp_id") learningPathId: Int,
        @Body body: ChangeOrderCoursesLearningPathRequest
    ): ApiResponse<UserLearningPathDto>

    /**
     * Sends the path ids in an IdsLearningPathsRequest and gets the whole list back.
     */
    @POST("api/v4/user-learning-paths/order/")
    suspend fun changeOrderUserLearningPaths(
        @Body body: IdsLearningPathsRequest,
    ): ApiResponse<List<UserLearningPathDto>>

    @POST("api/v4/user-learning-paths/{lp_id}/course/{course_id}/")
    suspend fun addCourseToLearningPath(
        @Path("lp_id") learningPathId: Int,
        @Path("course_id") courseId: Int
    ): ApiResponse<Any>

    @GET("api/v4/user-learning-paths/{lp_id}/")
    suspend fun getLearningPathDetail(
        @Path("lp_id") learningPathId: Int,
    ): Response<UserLearningPathDto>

    /**
     * Targets the same lp/course URL that addCourseToLearningPath POSTs to, so it addresses one
     * course inside the path.
     */
    @DELETE("api/v4/user-learning-paths/{lp_id}/course/{course_id}/")
    suspend fun deleteLearningPath(
        @Path("lp_id") learningPathId: Int,
        @Path("course_id") courseId: Int
    ): ApiResponse<Any>

    /**
     * Uses the learning-paths/v1 route family with an Int id, while getLearningPathsDetail uses
     * api/v5 with a String id.
     */
    @GET("/learning-paths/v1/{lp_id}/progress/")
    suspend fun getLearningPathProgress(
        @Path("lp_id") lpId: Int
    ): ApiResponse<ResponseObjectDto<LearningPathsDetailProgressDto>>

    /**
     * All the ids travel in one ulps_ids string, and the result reuses the home screen's progress
     * DTO.
     */
    @GET("user-learning-path/v1/progress/")
    suspend fun getLpProgressNew(
        @Query("ulps_ids") lpsIds: String
    ): Response<ResponseArrayDto<ProgressLpHomeDto>>

    @GET("/api/v5/learning-path/{lp_id}/")
    suspend fun getLearningPathsDetail(
        @Path("lp_id") lpId: String
    ): ApiResponse<ResponseObjectDto<LearningPathsDetailDto>>

    /**
     * Relative api/v5 path, with the school id passed as a String.
     */
    @GET("api/v5/explore-schools/{school_id}/detail/")
    suspend fun getSchoolDetailNew(
        @Path("school_id") id: String
    ): Response<ResponseObjectDto<NewSchoolsDetailDto>>
}
