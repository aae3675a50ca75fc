/*
 * Fetches certificates with the stored token and wraps the outcome in a RenmefenResult inside a
 * cold flow. Failed statuses and thrown exceptions become errors before handleResultRetrofit maps
 * the body with toCertificateList.
 */
package com.renmefen.data.remote.certificates

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.retrofit.CertificatesApi
import com.renmefen.data.remote.retrofit.handleResultRetrofit
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.certificates.Certificate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RemoteCertificateImpl(
    private val remoteDataSourceCertificates: CertificatesApi,
    private val persistenceManager: PersistenceManager
) : RemoteCertificates {
    override fun getCertificates(): Flow<RenmefenResult<List<Certificate>>> {
        // The request runs only when the flow is collected, once per collection, and emits a
        // single result.
        return flow { emit(executeGetCertificateList()) }
    }

    private suspend fun executeGetCertificateList(): RenmefenResult<List<Certificate>> {
        val response = try {
            val certificatesList = remoteDataSourceCertificates.getCertificatesList(
                token = persistenceManager.getToken(),
            )
            if (certificatesList.isSuccessful && certificatesList.body() != null) {
                certificatesList.body()?.let { RenmefenResult.Success(it) }
                    ?: RenmefenResult.Error("Empty body found in this request")
            } else {
                // The error body text and the HTTP status code are kept, and a missing error body
                // gives a fixed message instead.
                RenmefenResult.Error(certificatesList.errorBody()?.string() ?: "Error body null",
                    certificatesList.code())
            }
        } catch (e: Exception) {
            // Network and parsing failures become an error that carries only the exception
            // message, and that message may be null.
            RenmefenResult.Error(e.message)
        }

        return handleResultRetrofit(response) { it.toCertificateList() }
    }
}
