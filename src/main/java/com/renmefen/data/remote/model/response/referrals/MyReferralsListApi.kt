/*
 * Wraps the referral data read from the "referrals" key, which becomes null when that key is
 * absent.
 */
package com.renmefen.data.remote.model.response.referrals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyReferralsListApi(
    @SerialName("referrals") val referralsData: ReferralsDataApi? = null,
)
