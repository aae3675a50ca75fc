/*
 * Declares three reads: a Flow of certificate list results, a Flow of the selected region as an
 * Int, and a one-shot RenmefenResult of referral info.
 */
package com.renmefen.domain.usecases.certificates

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.certificates.Certificate
import com.renmefen.domain.model.referrals.MyReferralsInfo
import kotlinx.coroutines.flow.Flow

interface GetCertificateUseCase {
    suspend fun getCertificates(): Flow<RenmefenResult<List<Certificate>>>

    suspend fun getSelectedUserRegion(): Flow<Int>

    suspend fun getMyReferralsInfo(): RenmefenResult<MyReferralsInfo>
}
