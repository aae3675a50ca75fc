/*
 * Converts a successful live info response body into the domain model, logging any exception
 * thrown during conversion and returning null in its place.
 */
package com.renmefen.data.remote.mappers

import android.util.Log
import com.renmefen.data.remote.models.live.LiveInfoDto
import com.renmefen.domain.models.live.LiveInfo
import com.skydoves.sandwich.ApiResponse

object SuccessLiveResourcesMapper : (ApiResponse.Success<LiveInfoDto>) -> LiveInfo? {
    override fun invoke(apiSuccessResponse: ApiResponse.Success<LiveInfoDto>): LiveInfo? {
        return try {
            apiSuccessResponse.data.toLiveInfo()
        } catch (e: Exception) {
            Log.e("MyApp", "An exception occurred while mapping SuccessLiveResourcesMapper", e)
            null
        }
    }
}
