/*
 * Carries one purchase record; every field, autoRenewing included, is a plain String.
 */
package com.renmefen.domain.model.pricing

data class Purchase(
    val orderId: String,
    val packageName: String,
    val productId: String,
    val purchaseTime: String,
    val purchaseToken: String,
    val autoRenewing: String,
    val json: String
)
