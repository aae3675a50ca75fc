/*
 * Fetches RemoteConfig from the Koin default scope of the given Android component each time it is
 * invoked, applying the optional qualifier and parameter definition.
 */
package com.renmefen.renmefen.explorer.ui.explorer

import android.content.ComponentCallbacks
import com.renmefen.remote_config.RemoteConfig
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class RemoteConfigInjector(
    private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: ParametersDefinition?
) : Function0<Any?> {

    override fun invoke(): Any {
        // Koin throws here if RemoteConfig has no matching definition.
        return callbacks.getDefaultScope().get(RemoteConfig::class, qualifier, function)
    }
}
