/*
 * Creates RemoteFavorites on top of the Network resolved from the Koin scope; parameters are
 * unused.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Data.Source.Remote.RemoteFavorites
import com.renmefen.renmefen.Remote.Network
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RemoteFavoritesDefinition = { scope: Scope, _: ParametersHolder ->
    RemoteFavorites(scope.get<Network>())
}
