package com.renmefen.data.remote

import com.renmefen.data.remote.retrofit.CountriesApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin definition for the countries service, built on the Retrofit instance registered under
 * "RenmefenRetrofit"; resolution throws if that qualifier has no binding.
 */
internal object CountriesApiDefinition : Function2<Scope, ParametersHolder, CountriesApiService> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): CountriesApiService =
        CountriesApiService.provideLearningPathsApi(
            retrofit = scope.get(
                qualifier = named("RenmefenRetrofit"),
            ),
        )
}
