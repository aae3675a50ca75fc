/*
 * Supplies AppPreferences as a function: each call resolves it from the component's default Koin
 * scope with the stored qualifier and parameters.
 */
package com.renmefen.renmefen

import android.content.ComponentCallbacks
import com.renmefen.renmefen.Utils.AppPreferences
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class MainActivityAppPreferencesInjector(
        private val componentCallbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
): (() -> AppPreferences) {
    /**
     * Koin's get throws when no matching definition is registered.
     */
    override fun invoke(): AppPreferences =
            componentCallbacks.getDefaultScope().get(AppPreferences::class, qualifier, parameters)
}
