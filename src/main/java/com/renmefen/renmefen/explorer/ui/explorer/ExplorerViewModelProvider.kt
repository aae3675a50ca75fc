/*
 * Defers a Koin lookup of ExplorerViewModel for the given ViewModelStoreOwner, so it is built on
 * first invoke and held in that owner's store for later calls.
 */
package com.renmefen.renmefen.explorer.ui.explorer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.renmefen.renmefen.explorer.ExplorerViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ExplorerViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
): Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The owner decides the lifetime; qualifier and function pick the definition and its
        // parameters.
        return owner.getViewModel(qualifier, ExplorerViewModel::class, function)
    }
}
