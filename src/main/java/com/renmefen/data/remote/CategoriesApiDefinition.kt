package com.renmefen.data.remote

import com.renmefen.data.remote.retrofit.CategoriesApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin definition for the categories service; reuses the Retrofit instance bound as
 * "RenmefenRetrofit", so it shares that client's configuration.
 */
internal object CategoriesApiDefinition : Function2<Scope, ParametersHolder, CategoriesApiService> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): CategoriesApiService =
        CategoriesApiService.provideCategoriesApi(
            retrofit = scope.get(
                qualifier = named("RenmefenRetrofit"),
            ),
        )
}
