/*
 * Defines the screen states the referrals view model publishes: loading, a full or appended list
 * of referrals, an empty list, a URL to share, and three kinds of failure.
 */
package com.renmefen.referrals.referrals

import com.renmefen.domain.model.referrals.Referral

sealed class ReferralsUIState {
    object Loading: ReferralsUIState()
    data class ShowMyReferralsList(val myReferrals: List<Referral>): ReferralsUIState()
    data class UpdateMyReferralsList(val myReferrals: List<Referral>): ReferralsUIState()
    object ShowMyReferralsEmptyState: ReferralsUIState()
    data class ShareUrl(val url: String): ReferralsUIState()
    object ShowErrorUrlMessage: ReferralsUIState()
    object ShowErrorView: ReferralsUIState()
    object Error: ReferralsUIState()
}
