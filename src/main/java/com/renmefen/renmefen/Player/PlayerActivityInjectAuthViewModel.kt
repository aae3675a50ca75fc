/*
 * Supplies an AuthViewModel from the Koin default scope rather than from a ViewModelStore,
 * deferring the lookup until invoke is called.
 */
package com.renmefen.renmefen.Player

import android.content.ComponentCallbacks
import com.renmefen.renmefen.auth.AuthViewModel
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PlayerActivityInjectAuthViewModel(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val function: ParametersDefinition?
) : Function0<com.renmefen.renmefen.auth.AuthViewModel> {
  /**
   * Because this goes through scope get instead of getViewModel, the instance is not tied to the
   * activity's ViewModelStore, and its lifetime follows the Koin definition.
   */
  override fun invoke(): AuthViewModel = callbacks.getDefaultScope().get(
        clazz = com.renmefen.renmefen.auth.AuthViewModel::class,
        qualifier = qualifier,
        parameters = function)
}
