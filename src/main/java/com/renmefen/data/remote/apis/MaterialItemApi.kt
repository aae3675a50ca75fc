/*
 * Retrofit DELETE on a material's in-progress hidden route, the same request HomeApi declares but
 * returning a sandwich ApiResponse.
 */
package com.renmefen.data.remote.apis

import com.skydoves.sandwich.ApiResponse
import retrofit2.http.DELETE
import retrofit2.http.Path

interface MaterialItemApi {
    @DELETE("materials/v1/in-progress/{material_id}/hidden/")
    suspend fun deleteMaterial(
        @Path("material_id") id: Int,
    ): ApiResponse<Any>
}
