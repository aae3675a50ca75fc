/*
 * Converts a successful shorts list response body into the domain short list; if the conversion
 * throws, the error is logged and null is returned.
 */
package com.renmefen.data.remote.mappers

import android.util.Log
import com.renmefen.data.remote.models.shorts.ShortsListResultsDto
import com.renmefen.domain.models.shorts.ShortList
import com.skydoves.sandwich.ApiResponse

object SuccessShortListMapper : (ApiResponse.Success<ShortsListResultsDto>) -> ShortList? {
    override fun invoke(apiSuccessResponse: ApiResponse.Success<ShortsListResultsDto>): ShortList? {
        return try {
            apiSuccessResponse.data.mapToShortsListDto()
        } catch (e: Exception) {
            Log.e("MyApp", "An exception occurred while mapping SuccessCertificateMapper", e)
            null
        }
    }
}
