/*
 * Builds AppPreferences from the Android context held by the scope and ignores any passed
 * parameters, so it fails unless Koin was started with an Android context.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Utils.AppPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppPreferencesDefinition : Function2<Scope, ParametersHolder, AppPreferences> {
    override fun invoke(scope: Scope, it: ParametersHolder): AppPreferences {
        return AppPreferences(scope.androidContext())
    }
}
