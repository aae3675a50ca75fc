/*
 * Reports a completed purchase to the backend and returns a RenmefenResult<Unit>. The stored token
 * and the Purchase fields become named arguments of sendSuccessfulPurchase. That request runs
 * inside getInfoApiService and handleResultRetrofit, and any response content is dropped.
 */
package com.renmefen.data.remote.pricing

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.retrofit.PricingApiService
import com.renmefen.data.remote.retrofit.getInfoApiService
import com.renmefen.data.remote.retrofit.handleResultRetrofit
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.pricing.Purchase
import com.renmefen.domain.repository.pricing.RemotePricing

class RemotePricingImpl(
    private val persistenceManager: PersistenceManager,
    private val pricingApiService: PricingApiService
) : RemotePricing {

    override suspend fun sendSuccessfulPurchase(purchase: Purchase): RenmefenResult<Unit> {
        return handleResultRetrofit(
            getInfoApiService {
                // Fields are forwarded one for one by name, so a new Purchase field reaches the
                // server only if it is added here and to the service method.
                pricingApiService.sendSuccessfulPurchase(
                    token = persistenceManager.getToken(),
                    orderId = purchase.orderId,
                    packageName = purchase.packageName,
                    productId = purchase.productId,
                    purchaseTime = purchase.purchaseTime,
                    purchaseToken = purchase.purchaseToken,
                    autoRenewing = purchase.autoRenewing,
                    json = purchase.json
                )
            }
        ) {
            // Callers get Unit on success, so nothing from the response body reaches them.
            Unit
        }
    }

}
