/*
 * Implements SubscriptionRepository by handing the subscription lookup to RemoteSubscription and
 * running that call on the IO dispatcher, so callers on other dispatchers are not blocked.
 */
package com.renmefen.data.repository

import com.renmefen.data.remote.subscription.RemoteSubscription
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.SubscriptionInformation
import com.renmefen.domain.repository.subscription.SubscriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubscriptionRepositoryImpl(
    private val remoteSubscription: RemoteSubscription
) : SubscriptionRepository {
    override suspend fun fetchSubscriptionInformation(): RenmefenResult<SubscriptionInformation> {
        // withContext returns the block's value, so the RenmefenResult from the remote call
        // reaches the caller unchanged.
        return withContext(Dispatchers.IO) {
            remoteSubscription.getSubscriptionInformation()
        }
    }
}
