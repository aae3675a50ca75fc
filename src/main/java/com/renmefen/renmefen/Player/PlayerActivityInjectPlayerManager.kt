/*
 * Wraps a Koin default-scope lookup of PlayerManager in a Function0, so callers resolve it only
 * when they invoke it.
 */
package com.renmefen.renmefen.Player

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PlayerActivityInjectPlayerManager(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val function: ParametersDefinition?
) : Function0<PlayerManager> {
  /**
   * PlayerManager sits in this package and needs no import, and a missing definition makes Koin
   * throw at invoke time.
   */
  override fun invoke(): PlayerManager = callbacks.getDefaultScope().get(
        clazz = PlayerManager::class,
        qualifier = qualifier,
        parameters = function)
}
