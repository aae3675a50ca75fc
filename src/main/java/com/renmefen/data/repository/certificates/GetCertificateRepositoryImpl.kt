/*
 * Hands certificate requests to the domain layer by returning the flow from RemoteCertificates
 * unchanged, so its results, errors and timing come entirely from that remote source.
 */
package com.renmefen.data.repository.certificates

import com.renmefen.data.remote.certificates.RemoteCertificates
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.certificates.Certificate
import com.renmefen.domain.repository.certificates.GetCertificateRepository

import kotlinx.coroutines.flow.Flow

class GetCertificateRepositoryImpl(
    private val remoteCertificate: RemoteCertificates
) : GetCertificateRepository {
    override fun getCertificates(): Flow<RenmefenResult<List<Certificate>>> {
        return remoteCertificate.getCertificates()
    }
}
