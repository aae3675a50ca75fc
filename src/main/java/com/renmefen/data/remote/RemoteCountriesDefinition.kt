/*
 * Builds the countries remote source from a single dependency, the CountriesApiService registered
 * under the "CountriesApiService" qualifier.
 */
package com.renmefen.data.remote

import com.renmefen.data.remote.contries.RemoteCountriesImpl
import com.renmefen.data.remote.retrofit.CountriesApiService
import com.renmefen.domain.repository.countries.RemoteCountries

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object RemoteCountriesDefinition : (Scope, ParametersHolder) -> RemoteCountries {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoteCountries {
        // Unlike several sibling definitions, this one takes no PersistenceManager. Its only input
        // is the API service from the scope.
        return RemoteCountriesImpl(
            countriesApiService = scope.get<CountriesApiService>(qualifier = named("CountriesApiService")),
        )
    }

}
