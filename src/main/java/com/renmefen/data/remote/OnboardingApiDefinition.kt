package com.renmefen.data.remote

import com.renmefen.data.remote.retrofit.OnboardingApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin definition for the onboarding service; the Retrofit instance named "RenmefenRetrofit" must be
 * registered before this is resolved.
 */
internal object OnboardingApiDefinition : Function2<Scope, ParametersHolder, OnboardingApiService> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): OnboardingApiService =
        OnboardingApiService.provideOnboardingApi(
            retrofit = scope.get(
                qualifier = named("RenmefenRetrofit"),
            ),
        )
}
