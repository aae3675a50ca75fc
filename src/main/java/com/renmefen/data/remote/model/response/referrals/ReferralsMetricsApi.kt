/*
 * Holds referral counts decoded with kotlinx.serialization; each field defaults to null when the
 * response omits its key.
 */
package com.renmefen.data.remote.model.response.referrals

import kotlinx.serialization.Serializable

@Serializable
data class ReferralsMetricsApi(
    val potentialFreeMonth: Int? = null,
    val freeMonthEarned: Int? = null,
    val monthWithoutCostApplied: Int? = null,
)
