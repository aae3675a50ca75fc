/*
 * Declares certificate loading as a flow of results holding domain certificate lists.
 */
package com.renmefen.data.remote.certificates

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.certificates.Certificate
import kotlinx.coroutines.flow.Flow

interface RemoteCertificates {
    fun getCertificates(): Flow<RenmefenResult<List<Certificate>>>
}
