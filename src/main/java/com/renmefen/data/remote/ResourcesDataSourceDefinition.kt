/*
 * Builds the network resources data source for Koin; it takes its API from the
 * "MaterialApiService" binding, the same one the materials definition uses.
 */
package com.renmefen.data.remote

import com.renmefen.data.remote.resources.NetworkResourcesDataSource
import com.renmefen.domain.repository.resources.RemoteResourcesDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ResourcesDataSourceDefinition :
    Function2<Scope, ParametersHolder, RemoteResourcesDataSource> {
    /**
     * The persistence manager also comes from the named network persistence binding, and a missing
     * name fails here.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): RemoteResourcesDataSource =
        NetworkResourcesDataSource(
            materialsApi = scope.get(
                qualifier = named("MaterialApiService"),
            ),
            networkPersistenceManager = scope.get(
                qualifier = named("NetworkPersistence"),
            ),
        )
}
