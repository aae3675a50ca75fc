/*
 * Supplies RemoteConfig as a function that resolves it from the component's default Koin scope on
 * each call.
 */
package com.renmefen.renmefen

import android.content.ComponentCallbacks
import com.renmefen.remote_config.RemoteConfig
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class MainActivityRemoteConfigInjector(
        private val componentCallbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
): (() -> RemoteConfig) {
    /**
     * The qualifier selects which definition is used; the activity asks for the one named
     * remoteConfig.
     */
    override fun invoke(): RemoteConfig =
            componentCallbacks.getDefaultScope().get(RemoteConfig::class, qualifier, parameters)
}
