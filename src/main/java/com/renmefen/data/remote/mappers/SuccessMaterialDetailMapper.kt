/*
 * Unwraps a successful material detail response and converts its payload into the domain card,
 * returning null if any step throws.
 */
package com.renmefen.data.remote.mappers

import android.util.Log
import com.renmefen.data.remote.models.material.MaterialCardDto
import com.renmefen.data.remote.models.response.ResponseObjectDto
import com.renmefen.domain.models.material.MaterialCard
import com.skydoves.sandwich.ApiResponse

object SuccessMaterialDetailMapper :
    (ApiResponse.Success<ResponseObjectDto<MaterialCardDto>>) -> MaterialCard? {
    override fun invoke(apiSuccessResponse: ApiResponse.Success<ResponseObjectDto<MaterialCardDto>>): MaterialCard? {
        return try {
            // A null payload makes this cast throw, so control reaches the catch below and the
            // caller receives null.
            val data = apiSuccessResponse.data.data as MaterialCardDto

            val material: MaterialCard = data.toDomain()

            material
        } catch (e: Exception) {
            Log.e("MyApp", "An exception occurred while mapping SuccessCertificateMapper", e)
            null
        }
    }
}
