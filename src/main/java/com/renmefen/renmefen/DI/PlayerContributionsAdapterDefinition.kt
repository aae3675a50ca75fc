/*
 * Koin definition lambda that builds a PlayerContributionsAdapter each time it runs, using neither
 * scope nor parameters.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Player.PlayerContributionsAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PlayerContributionsAdapterDefinition = { scope: Scope, _: ParametersHolder ->
    PlayerContributionsAdapter()
}
