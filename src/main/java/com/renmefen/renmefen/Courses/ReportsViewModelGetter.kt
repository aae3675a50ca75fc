/*
 * Packages a Koin lookup of ReportsViewModel as a zero-argument function, so resolution waits
 * until the caller first invokes it.
 */
package com.renmefen.renmefen.Courses

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.renmefen.renmefen.Reports.ReportsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ReportsViewModelGetter(
        val owner: ViewModelStoreOwner,
        val qualifier: Qualifier?,
        val function: ParametersDefinition?
) : Function0<ViewModel> {
    /**
     * The model is held in owner's ViewModelStore and survives as long as that store.
     */
    override fun invoke(): ViewModel = owner.getViewModel(qualifier, ReportsViewModel::class, function)
}
