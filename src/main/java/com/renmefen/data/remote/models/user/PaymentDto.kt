/*
 * Parses a plan's payment details from JSON; amount is a Float, and limit_date stays an unparsed
 * string.
 */
package com.renmefen.data.remote.models.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentDto(
    val amount: Float? = null,
    @Json(name = "limit_date")
    val limitDate: String? = null,
    val currency: String? = null,
    @Json(name = "mobile_subscription")
    val mobileSubscription: String? = null,
)
