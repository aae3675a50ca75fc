/*
 * Packages a lookup of AnalyticsViewModel through Koin as a zero-argument function, so the caller
 * can defer creating the model until the first time the function is invoked.
 */
package com.renmefen.renmefen.Courses

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.renmefen.renmefen.analytics.AnalyticsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class AnalyticsViewModelGetter(
        val owner: ViewModelStoreOwner,
        val qualifier: Qualifier?,
        val function: ParametersDefinition?
) : Function0<ViewModel> {
    /**
     * The model is held in owner's ViewModelStore, so it lives as long as that store does.
     */
    override fun invoke(): ViewModel = owner.getViewModel(qualifier, AnalyticsViewModel::class, function)
}
