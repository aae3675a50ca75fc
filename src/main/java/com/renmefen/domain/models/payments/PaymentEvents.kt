/*
 * Reports a payment outcome: success carries the plan string, while error carries nothing.
 */
package com.renmefen.domain.models.payments

sealed class PaymentEvents {
    data class Success(val plan: String) : PaymentEvents()
    object Error : PaymentEvents()
}
