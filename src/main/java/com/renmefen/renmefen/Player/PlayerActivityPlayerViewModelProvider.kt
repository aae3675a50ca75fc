/*
 * Resolves PlayerViewModel through Koin for a ViewModelStoreOwner, exposed as a Function0 so
 * creation waits until the first invoke.
 */
package com.renmefen.renmefen.Player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PlayerActivityPlayerViewModelProvider(
        private val owner: ViewModelStoreOwner,
        private val qualifier: Qualifier?,
        private val function: ParametersDefinition?
) : Function0<ViewModel> {
  /**
   * The declared return type is plain ViewModel, so callers must cast to PlayerViewModel before
   * using its members.
   */
  override fun invoke(): ViewModel = owner.getViewModel(
        qualifier = qualifier,
        clazz = PlayerViewModel::class,
        parameters = function)
}
