/*
 * Builds the remote materials source for Koin from the network persistence manager and the
 * "MaterialApiService" binding, which the resources data source definition also resolves.
 */
package com.renmefen.data.remote

import com.renmefen.data.remote.materials.RemoteMaterialsImpl
import com.renmefen.domain.repository.material.RemoteMaterials
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object MaterialsDataSourceDefinition : Function2<Scope, ParametersHolder, RemoteMaterials> {
    /**
     * Renaming that qualifier affects both definitions.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): RemoteMaterials =
        RemoteMaterialsImpl(
            materialsApi = scope.get(
                qualifier = named("MaterialApiService"),
            ),
            persistenceManager = scope.get(
                qualifier = named("NetworkPersistence"),
            ),
        )
}
