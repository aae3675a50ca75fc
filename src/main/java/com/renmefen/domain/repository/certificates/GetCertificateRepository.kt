/*
 * Supplies certificates as a Flow of RenmefenResult values, each holding a list or a failure.
 */
package com.renmefen.domain.repository.certificates

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.certificates.Certificate
import kotlinx.coroutines.flow.Flow

interface GetCertificateRepository {
    fun getCertificates(): Flow<RenmefenResult<List<Certificate>>>
}
