/*
 * One decoded referral entry; every field defaults to null, so JSON lacking any key still decodes.
 */
package com.renmefen.data.remote.model.response.referrals

import kotlinx.serialization.Serializable

@Serializable
data class ReferralApi(
    val avatar: String? = null,
    val name: String? = null,
    val status: String? = null,
    val additionalMonth: String? = null,
    val statsUrl: String? = null,
    val profileUrl: String? = null
)
