package com.renmefen.data.remote.subscription

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.SubscriptionInformation

/**
 * Yields subscription details wrapped in RenmefenResult instead of throwing.
 */
interface RemoteSubscription {
    suspend fun getSubscriptionInformation(): RenmefenResult<SubscriptionInformation>
}
