/*
 * Koin definition that builds a SubscriptionRepository by resolving the RemoteSubscription under
 * the "RemoteSubscription" qualifier and passing it as remoteSubscription to
 * SubscriptionRepositoryImpl.
 */
package com.renmefen.data.repository

import com.renmefen.data.remote.subscription.RemoteSubscription
import com.renmefen.domain.repository.subscription.SubscriptionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object SubscriptionRepositoryDefinition :
    (Scope, ParametersHolder) -> SubscriptionRepository {
    /**
     * A missing RemoteSubscription makes Koin throw here on each attempt to build the repository.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SubscriptionRepository =
        SubscriptionRepositoryImpl(
            remoteSubscription = scope.get<RemoteSubscription>(
                qualifier = named("RemoteSubscription")
            )
        )
}
