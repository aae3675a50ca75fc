package com.renmefen.domain.repository.subscription

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.SubscriptionInformation

/**
 * Returns subscription details wrapped in RenmefenResult, so failures come back as values.
 */
interface SubscriptionRepository {
    suspend fun fetchSubscriptionInformation(): RenmefenResult<SubscriptionInformation>
}
