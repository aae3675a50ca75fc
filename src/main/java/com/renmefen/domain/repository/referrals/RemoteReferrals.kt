/*
 * Remote-side source for referral data with the same three signatures as ReferralsRepository, so
 * ReferralsRepositoryImpl can forward each call one-to-one without translation.
 */
package com.renmefen.domain.repository.referrals

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.referrals.MyReferralsInfo
import com.renmefen.domain.model.referrals.MyReferralsList

interface RemoteReferrals {
    suspend fun getMyReferralsInfo(): RenmefenResult<MyReferralsInfo>

    suspend fun getMyReferralsList(page: Int): RenmefenResult<MyReferralsList>

    suspend fun sendEmailInvite(name: String, email: String): RenmefenResult<Unit>
}
