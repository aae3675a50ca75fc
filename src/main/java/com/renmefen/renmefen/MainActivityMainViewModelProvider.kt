/*
 * Supplies MainActivityViewModel as a function that fetches it through Koin from the given owner's
 * ViewModelStore.
 */
package com.renmefen.renmefen

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class MainActivityMainViewModelProvider(
        private val viewModelStoreOwner: ViewModelStoreOwner,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
): (() -> MainActivityViewModel) {
    /**
     * The first call creates it; later calls for the same owner return the stored instance until
     * that store is cleared.
     */
    override fun invoke(): MainActivityViewModel =
            viewModelStoreOwner.getViewModel(qualifier, MainActivityViewModel::class, parameters)
}
