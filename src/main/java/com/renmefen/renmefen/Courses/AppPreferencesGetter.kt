/*
 * Resolves AppPreferences from the Koin default scope reached through an Android component,
 * wrapped as a zero-argument function for deferred lookup.
 */
package com.renmefen.renmefen.Courses

import android.content.ComponentCallbacks
import com.renmefen.renmefen.Utils.AppPreferences
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class AppPreferencesGetter(
        val callbacks: ComponentCallbacks,
        val qualifier: Qualifier?,
        val function: ParametersDefinition?
) : Function0<Any> {
    /**
     * The return type is Any, so callers must cast. A null qualifier selects the unqualified
     * definition.
     */
    override fun invoke(): Any = callbacks.getDefaultScope().get<AppPreferences>(clazz = AppPreferences::class, qualifier, function)
}
