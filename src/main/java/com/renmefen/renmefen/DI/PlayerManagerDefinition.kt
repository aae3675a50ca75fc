/*
 * Creates a new PlayerManager with no dependencies; the scope and parameters are ignored.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Player.PlayerManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PlayerManagerDefinition = { _: Scope, _: ParametersHolder ->
    PlayerManager()
}
