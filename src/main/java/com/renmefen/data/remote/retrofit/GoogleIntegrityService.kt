/*
 * Declares one Retrofit call that POSTs a DeviceIntegrityRequest to Integrity/google-integrity
 * with the Authorization header and returns the IntegrityTokenResponse wrapped in Response.
 */
package com.renmefen.data.remote.retrofit

import com.renmefen.data.remote.model.request.deviceintegrity.DeviceIntegrityRequest
import com.renmefen.data.remote.model.response.googleintegrity.IntegrityTokenResponse
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

private const val INTEGRITY_GOOGLE = "Integrity/google-integrity"

interface GoogleIntegrityService {

    /**
     * The body is serialized by whatever converter the supplied Retrofit instance was built with.
     */
    @POST(INTEGRITY_GOOGLE)
    suspend fun getGoogleDeviceIntegrity(
        @Header("Authorization") token: String,
        @Body integrityToken: DeviceIntegrityRequest
    ): Response<IntegrityTokenResponse>

    companion object {
        fun provideGoogleIntegrityApi(retrofit: Retrofit): GoogleIntegrityService =
            retrofit.create(GoogleIntegrityService::class.java)
    }
}
