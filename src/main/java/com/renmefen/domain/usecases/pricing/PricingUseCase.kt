package com.renmefen.domain.usecases.pricing

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.pricing.Purchase

/**
 * Use case for pricing management
 */
interface PricingUseCase {
    /**
     * Sends the successful purchase information to Renmefen
     */
    suspend fun sendSuccessfulPurchase(purchase: Purchase): RenmefenResult<Unit>
}
