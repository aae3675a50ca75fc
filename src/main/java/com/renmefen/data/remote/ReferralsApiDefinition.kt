package com.renmefen.data.remote

import com.renmefen.data.remote.retrofit.ReferralsApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin definition for the referrals service, taken from the Retrofit instance named
 * "RenmefenRetrofit"; a missing binding fails at resolution.
 */
internal object ReferralsApiDefinition : Function2<Scope, ParametersHolder, ReferralsApiService> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ReferralsApiService =
        ReferralsApiService.provideReferralsApi(
            retrofit = scope.get(
                qualifier = named("RenmefenRetrofit"),
            ),
        )
}
