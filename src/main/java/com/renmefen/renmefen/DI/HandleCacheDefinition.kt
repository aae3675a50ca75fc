/*
 * Creates a new HandleCache with no dependencies on each invocation, and
 * RemoteDataSourceDefinition resolves it to build the remote data source.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Remote.HandleCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HandleCacheDefinition : Function2<Scope, ParametersHolder, HandleCache> {
    override fun invoke(scope: Scope, it: ParametersHolder): HandleCache {
        return HandleCache()
    }
}
