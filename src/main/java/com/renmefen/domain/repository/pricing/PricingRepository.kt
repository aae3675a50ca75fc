package com.renmefen.domain.repository.pricing

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.pricing.Purchase

/**
 * Reports a completed purchase; failure comes back inside RenmefenResult.
 */
interface PricingRepository {
    suspend fun sendSuccessfulPurchase(purchase: Purchase): RenmefenResult<Unit>
}
