/*
 * Implements the referrals use case by passing each call and its arguments unchanged to
 * ReferralsRepository and returning that repository's RenmefenResult as it is.
 */
package com.renmefen.domain.usecases.referrals

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.referrals.MyReferralsInfo
import com.renmefen.domain.model.referrals.MyReferralsList
import com.renmefen.domain.repository.referrals.ReferralsRepository

class ReferralsImpl(private val referralsRepository: ReferralsRepository) : ReferralsUseCase {

    override suspend fun getMyReferralsInfo(): RenmefenResult<MyReferralsInfo> {
        return referralsRepository.getMyReferralsInfo()
    }

    /**
     * The page number is passed on without bounds checks, so any paging rules are applied in the
     * repository.
     */
    override suspend fun getMyReferralsList(page: Int): RenmefenResult<MyReferralsList> {
        return referralsRepository.getMyReferralsList(page)
    }

    override suspend fun sendEmailInvite(name: String, email: String): RenmefenResult<Unit> {
        return referralsRepository.sendEmailInvite(name, email)
    }
}
