/*
 * Creates the contributions data source when Koin invokes it, pulling the contributions API
 * service and the network persistence manager from the calling scope by qualifier.
 */
package com.renmefen.data.remote

import com.renmefen.data.remote.contributions.NetworkContributionsDataSource
import com.renmefen.domain.repository.contributions.RemoteContributionsDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ContributionsDataSourceDefinition :
    Function2<Scope, ParametersHolder, RemoteContributionsDataSource> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder
    ): RemoteContributionsDataSource {
        // Lookups match the names exactly, so a binding registered under any other name is not
        // found and resolution throws.
        return NetworkContributionsDataSource(
            contributionsApiService = scope.get(
                qualifier = named("ContributionsApiService")
            ),
            networkPersistenceManager = scope.get(
                qualifier = named("NetworkPersistence")
            ),
        )
    }
}
