/*
 * Requests shorts, optionally related to one short, with paging by limit and offset. Retrofit
 * leaves out any query argument that is null, so passing all nulls sends a bare request.
 */
package com.renmefen.data.remote.apis

import com.renmefen.data.remote.models.shorts.ShortsListResultsDto
import com.skydoves.sandwich.ApiResponse
import annotations.SingleResultMarker
import retrofit2.http.GET
import retrofit2.http.Query

interface ShortsApi {

    @GET("/shorts/v1/")
    @SingleResultMarker
    suspend fun getShorts(
        @Query("related_to") idShort: Int?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
    ): ApiResponse<ShortsListResultsDto>

}
