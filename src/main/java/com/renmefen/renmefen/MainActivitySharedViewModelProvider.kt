/*
 * Supplies SharedMainActivityViewModel as a function that fetches it through Koin from the given
 * owner's ViewModelStore.
 */
package com.renmefen.renmefen

import androidx.lifecycle.ViewModelStoreOwner
import com.renmefen.shared.viewmodels.main.SharedMainActivityViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class MainActivitySharedViewModelProvider(
        private val viewModelStoreOwner: ViewModelStoreOwner,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
): (() -> SharedMainActivityViewModel) {
    /**
     * The qualifier picks the definition, and the activity's own field asks for the
     * MainActivitySharedViewModel name; a stored instance is reused for the same owner.
     */
    override fun invoke(): SharedMainActivityViewModel =
            viewModelStoreOwner.getViewModel(qualifier, SharedMainActivityViewModel::class, parameters)
}
