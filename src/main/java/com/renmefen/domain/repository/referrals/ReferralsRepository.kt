package com.renmefen.domain.repository.referrals

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.referrals.MyReferralsInfo
import com.renmefen.domain.model.referrals.MyReferralsList

/**
 * Domain-facing contract for referral data; every call reports success or failure through
 * RenmefenResult rather than throwing.
 */
interface ReferralsRepository {
    suspend fun getMyReferralsInfo(): RenmefenResult<MyReferralsInfo>

    suspend fun getMyReferralsList(page: Int): RenmefenResult<MyReferralsList>

    suspend fun sendEmailInvite(name: String, email: String): RenmefenResult<Unit>
}
