/*
 * Wraps a deferred Koin lookup of AnalyticsViewModel for the given ViewModelStoreOwner, so the
 * view model is created on first invoke and later calls reuse the instance held by that owner's
 * store.
 */
package com.renmefen.renmefen.explorer.ui.explorer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.renmefen.renmefen.analytics.AnalyticsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AnalyticsViewModelProvider(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?,
                                 private val function: ParametersDefinition?): Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // A null qualifier picks the unqualified definition; function, when set, supplies its
        // parameters.
        return owner.getViewModel(qualifier, AnalyticsViewModel::class, function)
    }
}
