/*
 * Koin definition lambda that builds the settings view model around the AppPreferences instance
 * resolved from the scope.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.settings.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SettingsViewModelDefinition = { scope: Scope, _: ParametersHolder ->
    SettingsViewModel(
        scope.get<AppPreferences>()
    )
}
