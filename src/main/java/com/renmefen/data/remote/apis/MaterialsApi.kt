/*
 * Declares the Retrofit endpoints for course materials: details, attached links and files,
 * progress events, discussions, contributions with their star counts, likes, and subtitles. Each
 * suspend method turns its path and query arguments into one HTTP request. Some methods return
 * Sandwich's ApiResponse and others return a plain Retrofit Response, so callers must handle the
 * two wrappers differently. Paths that start with a slash resolve from the server root, while
 * paths without one are appended to the base URL's own path.
 */
package com.renmefen.data.remote.apis

import com.renmefen.data.remote.models.material.MaterialCardDto
import com.renmefen.data.remote.models.material.MaterialContributionsDto
import com.renmefen.data.remote.models.material.MaterialCourseDto
import com.renmefen.data.remote.models.material.MaterialProgressDto
import com.renmefen.data.remote.models.material.MaterialProgressEventDto
import com.renmefen.data.remote.models.material.MaterialResourceDto
import com.renmefen.data.remote.models.material.MaterialSubtitleDto
import com.renmefen.data.remote.models.material.RequestContributionLikeDto
import com.renmefen.data.remote.models.material.RequestDiscussionDto
import com.renmefen.data.remote.models.material.ValueHeartDto
import com.renmefen.data.remote.models.response.ResponseArrayDto
import com.renmefen.data.remote.models.response.ResponseObjectDto
import com.skydoves.sandwich.ApiResponse
import annotations.SingleResultMarker
import common.Unit
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MaterialsApi {

    @GET("/materials/v1/{material_id}/course/{course_id}/")
    suspend fun getMaterialDetail(
        @Path("material_id") material_id: Int,
        @Path("course_id") course_Id: Int
    ): ApiResponse<ResponseObjectDto<MaterialCardDto>>

    /**
     * Uses the same endpoint and parameters as getMaterialProgressEvents. This variant returns a
     * Retrofit Response, so a network failure is thrown to the caller instead of being wrapped.
     */
    @GET("behavior/v1/material-progress/")
    suspend fun getProgressForMaterials(
        @Query("material_id") material_id: String,
        @Query("course_id") course_Id: Int,
        @Query("limit") limit: Int,
    ): Response<ResponseArrayDto<MaterialProgressEventDto>>

    /**
     * Shares the /materials/v3/ endpoint with getMaterialByCourse but also sends the caller's
     * fallback value as a query parameter.
     */
    @GET("/materials/v3/")
    suspend fun getMaterialsForCourse(
        @Query("course_id") courseId: Int,
        @Query("fallback") queryFallback: String,
    ): Response<ResponseObjectDto<MaterialCourseDto>>

    @GET("/materials/v1/{material_id}/course/{course_id}/links-files/")
    suspend fun getMaterialResources(
        @Path("material_id") material_id: Int,
        @Path("course_id") course_Id: Int
    ): ApiResponse<MaterialResourceDto>

    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's path, not from
     * the server root.
     */
    @GET("api/v3/materials/progress/")
    suspend fun getMaterialProgress(): ApiResponse<List<MaterialProgressDto>>

    @POST("/publications/v1/discussions/material/{material_id}/course/{course_id}/")
    suspend fun postDiscussions(
        @Path("material_id") materialId: Int,
        @Path("course_id") courseId: Int,
        @Body body: RequestDiscussionDto
    ): ApiResponse<Unit>

    @GET("/publications/v1/contributions/material/{material_id}/course/{course_id}/")
    suspend fun getMaterialContributions(
        @Path("material_id") material_id: Int,
        @Path("course_id") course_Id: Int,
        @Query("filter") filter: String,
    ): ApiResponse<MaterialContributionsDto>

    /**
     * With encoded = true Retrofit sends ids without percent-encoding, so the caller must pass a
     * string that is already a valid query value.
     */
    @GET("/enigma/api/v2/stars-count-by-user/")
    suspend fun getVotesMaterialContributions(
        @Query(value = "comments", encoded = true) ids: String,
    ): ApiResponse<ResponseObjectDto<List<ValueHeartDto>>>

    @SingleResultMarker
    @GET("/materials/v3/")
    suspend fun getMaterialByCourse(
        @Query("course_id") courseId: Int
    ): ApiResponse<ResponseObjectDto<MaterialCourseDto>>

    /**
     * This is the only POST here that returns a plain Response, which lets the caller read the
     * status code directly.
     */
    @POST("/publications/v1/likes/")
    suspend fun likeContribution(
        @Body body: RequestContributionLikeDto
    ): Response<Unit>

    /**
     * The path is relative, like getMaterialProgress, and materialId fills the single path
     * segment.
     */
    @GET("api/v3/materials/{material_id}/subtitles/")
    suspend fun getMaterialSubtitles(
        @Path("material_id") materialId: Int
    ): ApiResponse<List<MaterialSubtitleDto>>

    @SingleResultMarker
    @GET("behavior/v1/material-progress/")
    suspend fun getMaterialProgressEvents(
        @Query("material_id") material_id: String,
        @Query("course_id") course_Id: Int,
        @Query("limit") limit: Int,
    ): ApiResponse<ResponseArrayDto<MaterialProgressEventDto>>
}
