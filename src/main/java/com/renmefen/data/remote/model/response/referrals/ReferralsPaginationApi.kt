/*
 * Holds referral paging info decoded from a response; the page count is read from the key nPages,
 * and absent keys become null.
 */
package com.renmefen.data.remote.model.response.referrals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReferralsPaginationApi(
    @SerialName("nPages")
    val numberPages: Int? = null,
    val page: Int? = null
)
