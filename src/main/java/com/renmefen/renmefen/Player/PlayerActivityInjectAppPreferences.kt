/*
 * Supplies AppPreferences from the Koin default scope of an Android component, wrapped as a
 * Function0 so the lookup runs only when invoked.
 */
package com.renmefen.renmefen.Player

import android.content.ComponentCallbacks
import com.renmefen.renmefen.Utils.AppPreferences
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PlayerActivityInjectAppPreferences(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val function: ParametersDefinition?
) : Function0<AppPreferences> {
  /**
   * Qualifier and parameters pass straight through, and a null qualifier selects the unqualified
   * AppPreferences definition.
   */
  override fun invoke(): AppPreferences = callbacks.getDefaultScope().get(
        clazz = AppPreferences::class,
        qualifier = qualifier,
        parameters = function)
}
