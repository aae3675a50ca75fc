/*
 * Koin definition lambda that builds a ResourcesLinksAdapter each time it runs, using neither
 * scope nor parameters.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Player.ResourcesLinksAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ResourcesLinksAdapterDefinition = { scope: Scope, _: ParametersHolder ->
    ResourcesLinksAdapter()
}
