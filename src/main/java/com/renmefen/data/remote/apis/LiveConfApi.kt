/*
 * Retrofit reads for live conferences: the most recent conference overview and the list of lives,
 * the latter on the same route as HomeApi.getLiveData.
 */
package com.renmefen.data.remote.apis

import com.renmefen.data.remote.models.home.live.LiveHomeDto
import com.renmefen.data.remote.models.live.LiveConfOverviewDto
import com.renmefen.data.remote.models.response.ResponseArrayDto
import retrofit2.Response
import retrofit2.http.GET

interface LiveConfApi {
    @GET("/api/v4/conferences/last/")
    suspend fun getLiveConfOverViewInformation(): Response<LiveConfOverviewDto>

    @GET("/api/v4/lives/")
    suspend fun getLivesData(): Response<ResponseArrayDto<LiveHomeDto>>
}
