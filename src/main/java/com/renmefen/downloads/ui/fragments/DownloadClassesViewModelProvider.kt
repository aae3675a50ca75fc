/*
 * Supplies a DownloadClassesViewModel through Koin, wrapped as a plain function that returns a
 * ViewModel, so callers can create it lazily without knowing the concrete type.
 */
package com.renmefen.downloads.ui.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import com.renmefen.downloads.viewmodels.DownloadClassesViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DownloadClassesViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {

    /**
     * The model is resolved through the owner's ViewModelStore, so repeated calls while that store
     * lives return the stored instance rather than a new one.
     */
    override fun invoke(): ViewModel = owner.getViewModel(
        qualifier,
        DownloadClassesViewModel::class,
        parameters
    )
}
