/*
 * Koin definition lambda that creates the main activity view model with no dependencies, ignoring
 * parameters.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.MainActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val MainActivityViewModelDefinition = { scope: Scope, _: ParametersHolder ->
    MainActivityViewModel()
}
