/*
 * Holds one pricing phase of an offer; timeOffer defaults to MONTHLY but may be null.
 */
package com.renmefen.domain.models.payments

data class Phases(
    val step: Int = 0,
    var price: String = "",
    var priceMicros: Long = 0,
    val formattedPrice: String = "",
    val numberOfPayment: Int = 1,
    val timeOffer: TimePayment? = TimePayment.MONTHLY,
    val currency: String = ""
)
