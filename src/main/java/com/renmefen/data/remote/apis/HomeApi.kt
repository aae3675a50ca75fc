/*
 * Retrofit endpoints that feed the home screen: the ordered section list, random shorts and tips,
 * current learning paths and their progress, current materials, explore sections, banner, lives
 * and favourite schools, plus a DELETE on an in-progress material. Every call except getHome
 * returns a Retrofit Response for the caller to check.
 */
package com.renmefen.data.remote.apis

import com.renmefen.data.remote.models.home.HomeDto
import com.renmefen.data.remote.models.home.banner.PromoDetailsDto
import com.renmefen.data.remote.models.home.currentlp.CurrentLpDto
import com.renmefen.data.remote.models.home.currentlp.ProgressLpHomeDto
import com.renmefen.data.remote.models.home.currentmaterials.CurrentMaterialsHomeSectionDto
import com.renmefen.data.remote.models.home.explore.ExploreHomeSectionDto
import com.renmefen.data.remote.models.home.exploreschool.ExploreSchoolDto
import com.renmefen.data.remote.models.home.live.LiveHomeDto
import com.renmefen.data.remote.models.home.schools.SchoolUserInfoDto
import com.renmefen.data.remote.models.home.tips.TipsItemDto
import com.renmefen.data.remote.models.response.ResponseArrayDto
import com.renmefen.data.remote.models.response.ResponseObjectDto
import com.renmefen.data.remote.models.shorts.ShortItemDto
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeApi {

    /**
     * Paging values are passed as strings; for example limit "10", offset "0" and school_id null
     * give ?limit=10&offset=0, because Retrofit leaves null query values out. The body is returned
     * directly, so a non-2xx reply throws instead of yielding a Response.
     */
    @GET("/radiance/v3/home-order/")
    suspend fun getHome(
        @Query("limit")
        limit: String,
        @Query("offset")
        offset: String,
        @Query("school_id")
        school_id:Int?,
    ): ResponseArrayDto<HomeDto>

    @GET("/shorts/v2/random")
    suspend fun getShorts(
        @Query("limit")
        limit: String,
        @Query("school_id")
        schoolId:Int?,
    ): Response<ResponseArrayDto<ShortItemDto>>


    @GET("/tips/v2/random")
    suspend fun getTips(
        @Query("limit")
        limit: String,
        @Query("school_id")
        schoolId:Int?,
    ): Response<ResponseArrayDto<TipsItemDto>>

    @GET("/learning-paths/v2/ulp/current_learning_paths/")
    suspend fun getCurrentLps(): Response<ResponseArrayDto<CurrentLpDto>>

    /**
     * The caller chooses the pipe name here, whereas CoursesApi fixes it in the path; coursesIds
     * is sent as a single string value.
     */
    @GET("/behavior/v1/")
    suspend fun getLpProgress(
        @Query("pipe")
        pipe: String,
        @Query("course_ids")
        coursesIds: String
    ): Response<ResponseArrayDto<ProgressLpHomeDto>>


    /**
     * This relative path is resolved against the base URL's path. MaterialItemApi declares the
     * same DELETE with an ApiResponse result.
     */
    @DELETE("materials/v1/in-progress/{material_id}/hidden/")
    suspend fun deleteMaterial(
        @Path("material_id") id: Int,
    ): Response<Any>

    @GET("/api/v5/current-materials/")
    suspend fun getCurrentMaterials(): Response<ResponseArrayDto<CurrentMaterialsHomeSectionDto>>

    @GET("/api/v5/explore-schools/{id}/")
    suspend fun getExploreSchool(
        @Path("id") id: Int,
    ): Response<ResponseArrayDto<ExploreSchoolDto>>

    @GET("/api/v5/explore-home/")
    suspend fun getExploreHome(
    ): Response<ResponseArrayDto<ExploreHomeSectionDto>>

    @GET("/api/v5/banner-data/")
    suspend fun getBannerData(): Response<ResponseObjectDto<PromoDetailsDto>>


    @GET("/api/v4/lives/")
    suspend fun getLiveData(): Response<ResponseArrayDto<LiveHomeDto>>

    /**
     * user_id travels as a query parameter, not as a path segment.
     */
    @GET("/recommendations/v2/users/favorite-schools/")
    suspend fun getSchools(
        @Query("user_id")
        userId: Int
    ): Response<ResponseArrayDto<SchoolUserInfoDto>>


}
