/*
 * Body for reporting a failed payment, serialized by a Moshi-generated adapter, with three
 * properties renamed to snake_case JSON keys.
 */
package com.renmefen.data.remote.models.payments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field has a default, so callers can set only the values they know.
 */
@JsonClass(generateAdapter = true)
data class PaymentErrorRequest(
    val description: String = "",
    @Json(name = "error_code") val errorCode: String = "",
    val amount: String = "",
    val currency: String = "",
    @Json(name = "order_id") val orderId: String? = null,
    @Json(name = "product_id") val productId: String = ""
)
