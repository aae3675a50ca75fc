/*
 * Converts each entry of a successful material progress list into its domain object, keeping the
 * order.
 */
package com.renmefen.data.remote.mappers

import android.util.Log
import com.renmefen.data.remote.models.material.MaterialProgressDto
import com.renmefen.domain.models.material.MaterialProgress
import com.skydoves.sandwich.ApiResponse

object SuccessMaterialProgressMapper :
    (ApiResponse.Success<List<MaterialProgressDto>>) -> List<MaterialProgress>? {
    override fun invoke(apiSuccessResponse: ApiResponse.Success<List<MaterialProgressDto>>): List<MaterialProgress>? {
        return try {
            val data = apiSuccessResponse.data

            // The mapping is all or nothing: if any element throws, the whole result is null
            // rather than a partial list, and an empty body gives an empty list.
            data.map { it.mapToMaterialProgress() }
        } catch (e: Exception) {
            Log.e("MyApp", "An exception occurred while mapping SuccessCertificateMapper", e)
            null
        }
    }
}
