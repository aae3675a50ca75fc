/*
 * Koin definition lambda that builds a ResourcesFilesAdapter each time it runs, using neither
 * scope nor parameters.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Player.ResourcesFilesAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ResourcesFilesAdapterDefinition = { scope: Scope, _: ParametersHolder ->
    ResourcesFilesAdapter()
}
