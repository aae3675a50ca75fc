/*
 * Converts the body of a successful material resources response into the domain model; an
 * exception during conversion is logged and the result becomes null instead of reaching the
 * caller.
 */
package com.renmefen.data.remote.mappers

import android.util.Log
import com.renmefen.data.remote.models.material.MaterialResourceDto
import com.renmefen.domain.models.material.MaterialResources
import com.skydoves.sandwich.ApiResponse

object SuccessMaterialResourcesMapper : (ApiResponse.Success<MaterialResourceDto>) -> MaterialResources? {
    override fun invoke(apiSuccessResponse: ApiResponse.Success<MaterialResourceDto>): MaterialResources? {
        return try {
            apiSuccessResponse.data.toMaterialResources()
        } catch (e: Exception) {
            Log.e("MyApp", "An exception occurred while mapping SuccessCertificateMapper", e)
            null
        }
    }
}
