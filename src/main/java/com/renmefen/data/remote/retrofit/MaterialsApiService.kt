/*
 * Retrofit contract for a material's saved progress, its file resources and the list of recently
 * viewed materials. Progress and removal send the token as Authorization, while resources and the
 * recent list use API-Authorization, so the header must match the endpoint. All methods suspend
 * and return the raw Response.
 */
package com.renmefen.data.remote.retrofit

import com.renmefen.data.remote.model.request.materialprogress.MaterialProgressRequest
import com.renmefen.data.remote.model.response.material.ApiMaterialStored
import com.renmefen.data.remote.model.response.material.LastMaterialViewedApi
import com.renmefen.data.remote.model.response.resources.ResourcesApi
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

private const val MATERIAL_ID = "materialId"
private const val MATERIAL_CURRENT_PROGRESS = "v1/material-progress/{${MATERIAL_ID}}/"
/**
 * Unlike the other paths here, this one has no trailing slash.
 */
private const val RESOURCES_API_URL = "v3/materials/{$MATERIAL_ID}/files"
private const val REMOVE_LAST_MATERIAL_VIEWED_API_URL = "v3/materials/{$MATERIAL_ID}/remove-latest/"
private const val LAST_MATERIALS_VIEWED_API_URL = "v3/materials/progress/"

interface MaterialsApiService {

    @GET(MATERIAL_CURRENT_PROGRESS)
    suspend fun getMaterialCurrentProgress(
        @Path(MATERIAL_ID) materialId: Int,
        @Header(HEADER_AUTHORIZATION) token: String
    ): Response<ApiMaterialStored>

    @POST(MATERIAL_CURRENT_PROGRESS)
    suspend fun saveMaterialCurrentProgress(
        @Path(MATERIAL_ID) materialId: Int,
        @Header(HEADER_AUTHORIZATION) token: String,
        @Body materialProgressRequest: MaterialProgressRequest
    ): Response<Unit>

    /**
     * Parameter order differs between methods; Retrofit binds by annotation, not by position.
     */
    @GET(RESOURCES_API_URL)
    suspend fun getResources(
        @Header(API_HEADER_AUTHORIZATION) token: String,
        @Path(MATERIAL_ID) materialId: Int
    ): Response<ResourcesApi>

    @DELETE(REMOVE_LAST_MATERIAL_VIEWED_API_URL)
    suspend fun removeLastMaterialViewed(
        @Path(MATERIAL_ID) materialId: Int,
        @Header(HEADER_AUTHORIZATION) token: String
    ): Response<Unit>

    @GET(LAST_MATERIALS_VIEWED_API_URL)
    suspend fun getLastViewedMaterials(
        @Header(API_HEADER_AUTHORIZATION) token: String,
    ): Response<List<LastMaterialViewedApi>>

    companion object {
        fun provideMaterialsApi(retrofit: Retrofit): MaterialsApiService {
            return retrofit.create(MaterialsApiService::class.java)
        }
    }

}
