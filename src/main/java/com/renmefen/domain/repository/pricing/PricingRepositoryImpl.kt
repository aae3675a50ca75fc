/*
 * Forwards a completed purchase to RemotePricing on the IO dispatcher, returning its
 * RenmefenResult unchanged.
 */
package com.renmefen.domain.repository.pricing

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.pricing.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PricingRepositoryImpl(
    private val remotePricing: RemotePricing
) : PricingRepository {

    override suspend fun sendSuccessfulPurchase(purchase: Purchase): RenmefenResult<Unit> {
        // The caller suspends until the remote send finishes on an IO thread.
        return withContext(Dispatchers.IO) { remotePricing.sendSuccessfulPurchase(purchase) }
    }

}
