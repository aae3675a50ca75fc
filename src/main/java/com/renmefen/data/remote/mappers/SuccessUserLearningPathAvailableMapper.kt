/*
 * Converts a successful list of learning paths available to the user into domain details, one per
 * element and in the same order.
 */
package com.renmefen.data.remote.mappers

import android.util.Log
import com.renmefen.data.remote.models.learningpaths.UserLearningPathAvailableDto
import com.renmefen.domain.models.learningpaths.UserLearningPathAvailableDetail
import com.skydoves.sandwich.ApiResponse

object SuccessUserLearningPathAvailableMapper :
    (ApiResponse.Success<List<UserLearningPathAvailableDto>>) -> List<UserLearningPathAvailableDetail>? {
    override fun invoke(apiSuccessResponse: ApiResponse.Success<List<UserLearningPathAvailableDto>>): List<UserLearningPathAvailableDetail>? {
        return try {

            // A single failing element discards the whole list, because the exception escapes map
            // and the catch returns null; an empty body maps to an empty list.
            apiSuccessResponse.data.map {
                it.mapToUserLearningPathAvailableDetail()
            }

        } catch (e: Exception) {
            Log.e(
                "MyApp",
                "An exception occurred while mapping SuccessUserLearningPathAvailableMapper",
                e
            )
            null
        }
    }
}
