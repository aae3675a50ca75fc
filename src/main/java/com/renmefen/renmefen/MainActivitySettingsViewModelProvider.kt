/*
 * Supplies SettingsViewModel as a function that fetches it through Koin from the given owner's
 * ViewModelStore.
 */
package com.renmefen.renmefen

import androidx.lifecycle.ViewModelStoreOwner
import com.renmefen.renmefen.settings.SettingsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class MainActivitySettingsViewModelProvider(
        private val viewModelStoreOwner: ViewModelStoreOwner,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
): (() -> SettingsViewModel) {
    /**
     * The first call creates it; later calls for the same owner return the stored instance until
     * the owner's store is cleared.
     */
    override fun invoke(): SettingsViewModel =
            viewModelStoreOwner.getViewModel(qualifier, SettingsViewModel::class, parameters)
}
