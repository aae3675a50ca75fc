/*
 * Declares a single Retrofit call that loads approved courses from v3/approved/courses/ with the
 * API-Authorization token.
 */
package com.renmefen.data.remote.retrofit

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header

private const val CERTIFICATES_API_V3 = "v3/approved/courses/"

interface CertificatesApi {
    /**
     * The return type is fully qualified because the response model shares the simple name
     * CertificatesApi with this interface; inside the interface, the bare name would mean the
     * interface itself.
     */
    @GET(CERTIFICATES_API_V3)
    suspend fun getCertificatesList(
        @Header("API-Authorization") token: String
    ): Response<com.renmefen.data.remote.model.response.certificates.CertificatesApi>

    companion object {
        fun provideCertificatesApi(retrofit: Retrofit): CertificatesApi =
            retrofit.create(CertificatesApi::class.java)
    }
}
