/*
 * Receives purchase updates from the billing client and hands them to the payments repository on
 * coroutines that run after the callback returns. An OK result with a purchase list registers
 * every purchase. Any other outcome is mapped to an error name and recorded once per purchase, or
 * once with no order id when the list is null.
 */
package com.renmefen.data.remote.models

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import domain.PaymentsRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

data class RenmefenPurchasesUpdatedListener(
    val paymentsRepository: PaymentsRepository,
) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
            purchases != null
        ) {
            // GlobalScope ties this work to no lifecycle, and nothing waits for it to finish.
            GlobalScope.launch {
                paymentsRepository.registerPurchases(purchases)
            }
        } else {
            GlobalScope.launch {
                // An OK code with a null list also reaches this branch. OK has no mapping, so it
                // is recorded as UNKNOWN.
                if (purchases == null) {
                    val error = mapBillingResponseCode(billingResult.responseCode)
                    paymentsRepository.registerPurchaseResult(
                        errorCode = error,
                        responseCode = billingResult.responseCode,
                        orderId = null
                    )
                } else {
                    purchases.forEach {
                        val error = mapBillingResponseCode(billingResult.responseCode)
                        paymentsRepository.registerPurchaseResult(
                            errorCode = error,
                            responseCode = billingResult.responseCode,
                            orderId = it.orderId
                        )
                    }
                }
            }
        }
    }
}
