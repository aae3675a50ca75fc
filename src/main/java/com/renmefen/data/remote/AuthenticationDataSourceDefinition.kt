/*
 * Builds the network authentication data source for Koin; the object itself is the definition
 * function, called with the resolving scope each time Koin creates the source.
 */
package com.renmefen.data.remote

import com.renmefen.data.remote.authenticate.NetworkAuthenticationDataSource
import com.renmefen.domain.repository.authentication.AuthenticationDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object AuthenticationDataSourceDefinition :
    Function2<Scope, ParametersHolder, AuthenticationDataSource> {
    /**
     * Both dependencies come from named bindings, so resolution throws if either name is not
     * registered.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): AuthenticationDataSource =
        NetworkAuthenticationDataSource(
            authenticationApi = scope.get(
                qualifier = named("AuthenticationApiService"),
            ),
            persistenceManager = scope.get(
                qualifier = named("NetworkPersistence"),
            ),
        )
}
