/*
 * Packages a Koin lookup of FavoritesViewModel as a zero-argument function, so the caller can
 * defer creating the model until the first invocation.
 */
package com.renmefen.renmefen.Courses

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.renmefen.renmefen.favorites.FavoritesViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class FavoritesViewModelGetter(
        val owner: ViewModelStoreOwner,
        val qualifier: Qualifier?,
        val function: ParametersDefinition?
) : Function0<ViewModel> {
    /**
     * The model is stored in owner's ViewModelStore and lives as long as that store.
     */
    override fun invoke(): ViewModel = owner.getViewModel(qualifier, FavoritesViewModel::class, function)
}
