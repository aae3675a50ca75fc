package com.renmefen.domain.usecases.pricing

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.pricing.Purchase
import com.renmefen.domain.repository.pricing.PricingRepository

/**
 * Use case for pricing management
 */
class PricingUseCaseImpl(
    private val pricingRepository: PricingRepository
) : PricingUseCase {

    /**
     * The purchase object is forwarded unchanged; success or failure is reported only through the
     * returned RenmefenResult.
     */
    override suspend fun sendSuccessfulPurchase(purchase: Purchase): RenmefenResult<Unit> {
        return pricingRepository.sendSuccessfulPurchase(purchase)
    }
}
