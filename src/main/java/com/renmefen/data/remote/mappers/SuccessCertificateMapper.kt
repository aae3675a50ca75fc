/*
 * Converts the body of a successful certificates response into a list of domain Certificates, one
 * for each result DTO.
 */
package com.renmefen.data.remote.mappers

import android.util.Log
import com.renmefen.data.remote.models.certificates.CertificatesListDto
import com.renmefen.domain.models.certificates.Certificate
import com.skydoves.sandwich.ApiResponse

object SuccessCertificateMapper : (ApiResponse.Success<CertificatesListDto>) -> List<Certificate?>? {
    override fun invoke(apiSuccessResponse: ApiResponse.Success<CertificatesListDto>): List<Certificate?>? {
        // Stays null unless the whole conversion finishes.
        var certificates: List<Certificate?>? = null
        try {
            // A null results list gives null; if one item throws, the whole list is dropped and
            // null is returned.
            certificates = apiSuccessResponse.data.results?.map { it }
                ?.map { it.mapToCertificate() }
        } catch (anExc: Exception) {
            // The failure is logged and not rethrown.
            Log.e("MyApp", "An exception occurred while mapping SuccessCertificateMapper", anExc)
        }
        return certificates
    }

}
