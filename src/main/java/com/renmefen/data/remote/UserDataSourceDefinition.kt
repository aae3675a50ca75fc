/*
 * Builds the remote user source for Koin by resolving the user API service and the network
 * persistence manager from the scope by name.
 */
package com.renmefen.data.remote

import com.renmefen.data.remote.user.RemoteUserImpl
import com.renmefen.domain.repository.user.RemoteUser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object UserDataSourceDefinition :
    Function2<Scope, ParametersHolder, RemoteUser> {
    /**
     * Resolution throws if either name has no binding.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): RemoteUser =
        RemoteUserImpl(
            userApi = scope.get(
                qualifier = named("UserApiService")
            ),
            persistenceManager = scope.get(
                qualifier = named("NetworkPersistence"),
            ),
        )
}
