/*
 * Maps referral API responses to domain models. The referral info keeps only a resolved URL, and
 * each item in the paged list turns its status strings into booleans.
 */
package com.renmefen.data.remote.referrals

import com.renmefen.data.remote.model.response.referrals.MyReferralsApi
import com.renmefen.data.remote.model.response.referrals.MyReferralsListApi
import com.renmefen.data.remote.model.response.referrals.ReferralApi
import com.renmefen.domain.model.referrals.MyReferralsInfo
import com.renmefen.domain.model.referrals.MyReferralsList
import com.renmefen.domain.model.referrals.Referral

const val ACTIVE = "active"
const val REDEEMED = "redeemed"

/**
 * The three counters are fixed at 0, so only the URL comes from the response.
 */
fun MyReferralsApi.toMyReferralsInfo(): MyReferralsInfo =
    MyReferralsInfo(
        referralUrl = this.getReferralUrl(),
        potentialFreeMonth = 0,
        freeMonthEarned = 0,
        monthWithoutCostApplied = 0
    )

private fun MyReferralsApi.getReferralUrl(): String {
    // Only an explicit true picks the customized URL. False or null falls back to referralUrl, or
    // to an empty string.
    return if (this.isUrlCustomized == true) {
        this.customizedUrl?.base.toString() + this.customizedUrl?.value.toString()
    } else {
        this.referralUrl ?: ""
    }
}

fun MyReferralsListApi.toMyReferralsList(): MyReferralsList {
    // Missing pagination sets both page and page count to 0.
    val page = this.referralsData?.paginationInfo?.page ?: 0
    val numberPages = this.referralsData?.paginationInfo?.numberPages ?: 0
    val referralsList = this.referralsData?.referralList.toReferralList()
    return MyReferralsList(
        numberPages,
        page,
        referralsList
    )
}

/**
 * A null list yields an empty list.
 */
fun List<ReferralApi>?.toReferralList(): List<Referral> {
    return this?.map {
        val image = it.avatar ?: ""
        val name = it.name ?: ""
        // These are exact, case-sensitive matches: status "active" or additionalMonth "redeemed"
        // gives true, and null or any other value gives false.
        val isUserActive = it.status.equals(ACTIVE)
        val hasGivenBack = it.additionalMonth.equals(REDEEMED)
        Referral(
            avatar = image,
            name = name,
            isActive = isUserActive,
            isMonthRedeemed = hasGivenBack
        )
    } ?: emptyList()
}
