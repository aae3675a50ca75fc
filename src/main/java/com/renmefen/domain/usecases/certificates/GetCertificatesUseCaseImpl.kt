/*
 * Gathers certificates, the selected region and referral info from three separate repositories
 * behind GetCertificateUseCase. The methods share no state and need no particular call order, and
 * referral info passes through unchanged.
 */
package com.renmefen.domain.usecases.certificates

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.certificates.Certificate
import com.renmefen.domain.model.referrals.MyReferralsInfo
import com.renmefen.domain.repository.certificates.GetCertificateRepository
import com.renmefen.domain.repository.datastore.UserPreferenceRepository
import com.renmefen.domain.repository.referrals.ReferralsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

class GetCertificatesUseCaseImpl(
    private val getCertificateRepository: GetCertificateRepository,
    private val userPreferenceRepository: UserPreferenceRepository,
    private val referralsRepository: ReferralsRepository,
) : GetCertificateUseCase {
    /**
     * withContext returns as soon as the Flow is built, so only that call runs on Dispatchers.IO.
     * Collection runs wherever the collector and the repository's flow put it.
     */
    override suspend fun getCertificates(): Flow<RenmefenResult<List<Certificate>>> =
        withContext(Dispatchers.IO) {
            getCertificateRepository.getCertificates()
        }

    /**
     * Null region values are dropped, so collectors receive nothing until the repository emits a
     * non-null region.
     */
    override suspend fun getSelectedUserRegion(): Flow<Int> =
        userPreferenceRepository.getSelectedUserRegion().filterNotNull()

    override suspend fun getMyReferralsInfo(): RenmefenResult<MyReferralsInfo> =
        referralsRepository.getMyReferralsInfo()
}
