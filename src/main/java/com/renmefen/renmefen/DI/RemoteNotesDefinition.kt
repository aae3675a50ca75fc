/*
 * Creates RemoteNotes backed by the Network resolved from the Koin scope, ignoring parameters.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Data.Source.Remote.RemoteNotes
import com.renmefen.renmefen.Remote.Network
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RemoteNotesDefinition = { scope: Scope, _: ParametersHolder ->
    RemoteNotes(scope.get<Network>())
}
