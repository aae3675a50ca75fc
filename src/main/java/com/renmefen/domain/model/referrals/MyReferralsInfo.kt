/*
 * Groups a referral URL with three integer counts about free months.
 */
package com.renmefen.domain.model.referrals

data class MyReferralsInfo(
    val referralUrl: String,
    val potentialFreeMonth: Int,
    val freeMonthEarned: Int,
    val monthWithoutCostApplied: Int
)
