/*
 * Assembles RemoteDataSource from Network and HandleCache and returns it as DataSource.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Data.Source.DataSource
import com.renmefen.renmefen.Data.Source.Remote.RemoteDataSource
import com.renmefen.renmefen.Remote.HandleCache
import com.renmefen.renmefen.Remote.Network
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RemoteDataSourceDefinition : Function2<Scope, ParametersHolder, DataSource> {
    override fun invoke(scope: Scope, it: ParametersHolder): DataSource {
        // Network in turn needs AuthDao and an Android context, so this resolution chains down to
        // the database.
        val network = scope.get<Network>()
        val handler = scope.get<HandleCache>()
        return RemoteDataSource(network, handler)
    }
}
