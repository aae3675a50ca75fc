/*
 * Declares the referral operations: a summary of the user's referrals, a paged list of them, and
 * an email invitation sent by name and address.
 */
package com.renmefen.domain.usecases.referrals

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.referrals.MyReferralsInfo
import com.renmefen.domain.model.referrals.MyReferralsList

@Suppress("TooManyFunctions")
interface ReferralsUseCase {

    suspend fun getMyReferralsInfo(): RenmefenResult<MyReferralsInfo>

    suspend fun getMyReferralsList(page: Int): RenmefenResult<MyReferralsList>

    suspend fun sendEmailInvite(name: String, email: String): RenmefenResult<Unit>
}
