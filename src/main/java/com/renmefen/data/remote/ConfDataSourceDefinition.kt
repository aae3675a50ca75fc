/*
 * Builds the remote configuration source for Koin from two named bindings: the configuration API
 * service, and the network persistence manager that most other definitions here also resolve.
 */
package com.renmefen.data.remote

import com.renmefen.data.remote.conf.RemoteConfImpl
import com.renmefen.domain.repository.conf.RemoteConf
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ConfDataSourceDefinition :
    Function2<Scope, ParametersHolder, RemoteConf> {
    /**
     * A missing qualifier makes this call fail at resolution.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): RemoteConf =
        RemoteConfImpl(
            confApiService = scope.get(
                qualifier = named("ConfApiService")
            ),
            persistenceManager = scope.get(
                qualifier = named("NetworkPersistence"),
            ),
        )
}
