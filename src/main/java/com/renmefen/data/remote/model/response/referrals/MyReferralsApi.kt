/*
 * Serializable referral payload in which each field falls back to null when its key is missing.
 */
package com.renmefen.data.remote.model.response.referrals

import kotlinx.serialization.Serializable

@Serializable
data class MyReferralsApi(
    val isUrlCustomized: Boolean? = null,
    val customizedUrl: CustomizedUrlApi? = null,
    val referralUrl: String? = null,
)
