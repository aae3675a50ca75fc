/*
 * One page of referrals; JSON keys "pagination" and "data" fill the renamed properties, each null
 * when absent.
 */
package com.renmefen.data.remote.model.response.referrals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReferralsDataApi(
    @SerialName("pagination")
    val paginationInfo: ReferralsPaginationApi? = null,
    @SerialName("data")
    val referralList: List<ReferralApi>? = null,
)
