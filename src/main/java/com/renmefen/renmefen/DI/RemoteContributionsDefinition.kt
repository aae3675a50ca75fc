/*
 * Creates RemoteContributions on top of the Network resolved from the Koin scope; parameters are
 * unused.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Data.Source.Remote.RemoteContributions
import com.renmefen.renmefen.Remote.Network
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RemoteContributionsDefinition = { scope: Scope, _: ParametersHolder ->
    RemoteContributions(scope.get<Network>())
}
