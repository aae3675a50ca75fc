/*
 * Immutable record of a Float amount, limit date, currency and mobile subscription strings.
 */
package com.renmefen.domain.models.user

data class Payment(
    val amount: Float,
    val limitDate: String,
    val currency: String,
    val mobileSubscription: String
)
