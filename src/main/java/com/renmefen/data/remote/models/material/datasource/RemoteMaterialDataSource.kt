/*
 * Wraps calls to MaterialsApi and turns each network response into either a Result with Success or
 * Failure, or a plain list. Most methods return a cold flow that makes its single request only
 * when collected and emits exactly one value. flowOn moves that request onto the IO or Default
 * dispatcher. likeContribution instead suspends and returns directly. The only shared state is the
 * injected API.
 */
package com.renmefen.data.remote.models.material.datasource

import com.renmefen.data.remote.apis.MaterialsApi
import com.renmefen.data.remote.models.material.MaterialProgressEventDto
import com.renmefen.data.remote.models.material.RequestContributionLikeDto
import com.renmefen.data.remote.models.material.RequestDiscussionDto
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message

import result.Failure
import result.Result
import result.Success

import network.toApiResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import apiresult.ApiFailure
import apiresult.ApiSuccess

class RemoteMaterialDataSource(private val materialsApi: MaterialsApi) {

    suspend fun getMaterialContributions(
        materialId: Int,
        courseId: Int,
        filter: String
    ): Flow<Result<*>> = flow {

        // Nothing is sent until the flow is collected, and each new collection repeats the
        // request.
        when (val response = materialsApi.getMaterialContributions(
            materialId,
            courseId,
            filter
        )) {
            is ApiResponse.Success -> {
                emit(Success(response.data))
            }
            is ApiResponse.Failure -> {
                // The failure message comes from the Sandwich message() extension on the failed
                // response.
                emit(Failure(message = response.message()))
            }
        }
    }.flowOn(Dispatchers.IO)

    suspend fun getMaterialProgressEvents(materialIds: List<Int>, courseId: Int): Flow<List<MaterialProgressEventDto>> =
        flow {
            // The IDs go into one comma-separated parameter, so [3, 7] becomes "3,7".
            val joinedIds = materialIds.joinToString(",")

            // A failed call emits an empty list, so collectors cannot tell an error from a
            // material with no events.
            when (val response = materialsApi.getMaterialProgressEvents(joinedIds, courseId, 100)) {
                is ApiResponse.Success -> emit(response.data.data ?: emptyList())
                is ApiResponse.Failure -> emit(emptyList())
            }
        }.flowOn(Dispatchers.Default)

    /**
     * The ID string is passed through unchanged, with no joining, to the same endpoint as the list
     * version.
     */
    suspend fun getMaterialSingleProgressEvents(materialId: String, courseId: Int): Flow<Result<*>> =
        flow {

            // A null body list is wrapped as an empty list inside Success, not reported as
            // Failure.
            when (val response = materialsApi.getMaterialProgressEvents(materialId, courseId, 100)) {
                is ApiResponse.Success -> emit(Success(response.data.data?.toList() ?: emptyList()))
                is ApiResponse.Failure -> emit(Failure(response.message()))
            }
        }.flowOn(Dispatchers.Default)

    suspend fun getVotesMaterialContributions(ids: List<Int>): Flow<Result<*>> =
        flow {
            val votesId = ids.joinToString(",")

            when (val response = materialsApi.getVotesMaterialContributions(votesId)) {
                is ApiResponse.Success -> emit(Success(response.data.data))
                is ApiResponse.Failure -> emit(Failure(response.message()))
            }
        }.flowOn(Dispatchers.IO)

    suspend fun likeContribution(objectType: String, objectId: String) : Result<*> {
        val dto = RequestContributionLikeDto(objectType, objectId)

        // Success carries only Unit, and Failure is built without a message, so error details are
        // dropped.
        return when(materialsApi.likeContribution(dto).toApiResult()) {
            is ApiSuccess -> Success(Unit)
            is ApiFailure -> Failure()
        }
    }

    suspend fun postDiscussions(
        materialId: Int,
        courseId: Int,
        requestDiscussionDto: RequestDiscussionDto
    ): Flow<Result<*>> = flow {

        // On success the whole response body is emitted inside Success.
        when (val response = materialsApi.postDiscussions(materialId, courseId, requestDiscussionDto)) {
            is ApiResponse.Success -> emit(Success(response.data))
            is ApiResponse.Failure -> emit(Failure(message = response.message()))
        }
    }.flowOn(Dispatchers.IO)

}
