/*
 * Declares Retrofit suspend endpoints for rewind data. A GET returns a list wrapper of
 * RewindDataDto, and a POST creates a learning path from its request body and returns
 * LpMakerResponse.
 */
package com.renmefen.rewind.data

import com.renmefen.data.remote.models.response.ResponseArrayDto
import com.renmefen.rewind.data.model.CreateLearningPathRequest
import com.renmefen.rewind.data.model.LpMakerResponse
import com.renmefen.rewind.data.model.RewindDataDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface RewindApi {
    @GET("recommendations/v1/users/rewind/")
    suspend fun getRewindInformation(): Response<ResponseArrayDto<RewindDataDto>>

    @POST("rogue/api/v3/userlearningpaths/")
    suspend fun createLearningPathMaker(@Body content: CreateLearningPathRequest): Response<LpMakerResponse>
}
