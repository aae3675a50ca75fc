/*
 * Network-side contract that PricingRepositoryImpl calls to report a completed purchase.
 */
package com.renmefen.domain.repository.pricing

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.pricing.Purchase

interface RemotePricing {

    suspend fun sendSuccessfulPurchase(purchase: Purchase): RenmefenResult<Unit>

}
