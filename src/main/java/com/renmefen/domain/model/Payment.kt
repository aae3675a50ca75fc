/*
 * Holds a payment's amount, limit date, currency and mobile-subscription flag.
 */
package com.renmefen.domain.model

class Payment(
    val amount: Float,
    val limitDate: String,
    val currency: String,
    val isMobileSubscription: Boolean
)
