/*
 * Provides RemoteOnboarding by resolving the onboarding API service and the "NetworkPersistence"
 * PersistenceManager from the Koin scope.
 */
package com.renmefen.data.remote

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.onboarding.RemoteOnboardingImpl
import com.renmefen.data.remote.retrofit.OnboardingApiService
import com.renmefen.domain.repository.onboarding.RemoteOnboarding

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object RemoteOnboardingDefinition : (Scope, ParametersHolder) -> RemoteOnboarding {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoteOnboarding {
        // The arguments are named, so their order here does not matter. The qualifier strings,
        // however, must equal the names used when those dependencies are registered.
        return RemoteOnboardingImpl(
            onboardingApi = scope.get<OnboardingApiService>(qualifier = named("OnboardingApiService")),
            persistenceManager = scope.get<PersistenceManager>(qualifier = named("NetworkPersistence")),
        )
    }

}
