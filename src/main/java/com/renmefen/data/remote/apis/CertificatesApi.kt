/*
 * Retrofit endpoint that fetches the list of certificates for approved courses, returned as a
 * Sandwich ApiResponse.
 */
package com.renmefen.data.remote.apis

import com.renmefen.data.remote.models.certificates.CertificatesListDto
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET

interface CertificatesApi {
    @GET("/api/v3/approved/courses/")
    suspend fun getCertificates(): ApiResponse<CertificatesListDto>
}
