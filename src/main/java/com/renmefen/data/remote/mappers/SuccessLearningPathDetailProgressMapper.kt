/*
 * Unwraps the object envelope of a successful learning path progress response and converts its
 * payload into the domain model, returning null on failure.
 */
package com.renmefen.data.remote.mappers

import android.util.Log
import com.renmefen.data.remote.models.learningpaths.LearningPathsDetailProgressDto
import com.renmefen.data.remote.models.response.ResponseObjectDto
import com.renmefen.domain.models.learningpaths.LearningPathsDetailProgress
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.ApiSuccessModelMapper

object SuccessLearningPathDetailProgressMapper :
    ApiSuccessModelMapper<ResponseObjectDto<LearningPathsDetailProgressDto?>, LearningPathsDetailProgress?> {

    override fun map(apiSuccessResponse: ApiResponse.Success<ResponseObjectDto<LearningPathsDetailProgressDto?>>): LearningPathsDetailProgress? {
        return try {
            // The payload is nullable, so an absent one yields null without calling the converter;
            // an exception inside the converter also ends as null after logging.
            apiSuccessResponse.data.data?.toLearningPathsDetailProgress()
        } catch (e: Exception) {
            Log.e("MyApp", "An exception occurred while mapping SuccessLearningPathMapper", e)
            null
        }
    }
}
