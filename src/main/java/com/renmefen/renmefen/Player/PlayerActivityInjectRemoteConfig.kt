/*
 * Resolves RemoteConfig from the component's Koin default scope when invoked, which keeps the
 * lookup out of construction.
 */
package com.renmefen.renmefen.Player

import android.content.ComponentCallbacks
import com.renmefen.remote_config.RemoteConfig
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PlayerActivityInjectRemoteConfig(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val function: ParametersDefinition?
) : Function0<RemoteConfig> {
  /**
   * The qualifier and parameter definition are forwarded unchanged, so any parameters reach the
   * RemoteConfig definition exactly as the caller built them.
   */
  override fun invoke(): RemoteConfig = callbacks.getDefaultScope().get(
        clazz = RemoteConfig::class,
        qualifier = qualifier,
        parameters = function)
}
