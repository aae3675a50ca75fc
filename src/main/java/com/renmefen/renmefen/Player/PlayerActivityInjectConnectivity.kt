/*
 * Defers resolving the Connectivity helper from the given component's Koin default scope until the
 * function is invoked.
 */
package com.renmefen.renmefen.Player

import android.content.ComponentCallbacks
import com.renmefen.renmefen.Utils.Connectivity
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PlayerActivityInjectConnectivity(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val function: ParametersDefinition?
) : Function0<Connectivity> {
  /**
   * Each call does a fresh scope lookup, and whether the same instance comes back depends on how
   * Connectivity is declared in Koin.
   */
  override fun invoke(): Connectivity = callbacks.getDefaultScope().get(
        clazz = Connectivity::class,
        qualifier = qualifier,
        parameters = function)
}
