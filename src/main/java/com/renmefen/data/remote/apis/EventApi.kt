/*
 * Posts behaviour events to one route, either as a typed object for the converter or as a prebuilt
 * raw body.
 */
package com.renmefen.data.remote.apis

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import t6.z_2

interface EventApi {
    @POST("/behavior/v1/")
    suspend fun sendEvent(@Body data: z_2)

    @POST("/behavior/v1/")
    suspend fun sendEvent(@Body data: RequestBody)

}
