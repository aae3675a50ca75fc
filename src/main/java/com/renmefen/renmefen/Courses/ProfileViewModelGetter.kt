/*
 * Wraps a Koin lookup of ProfileViewModel in a zero-argument function, so the model is created
 * only when the function is first called.
 */
package com.renmefen.renmefen.Courses

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.renmefen.renmefen.profile.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ProfileViewModelGetter(
        val owner: ViewModelStoreOwner,
        val qualifier: Qualifier?,
        val function: ParametersDefinition?
) : Function0<ViewModel> {
    /**
     * The instance lives in owner's ViewModelStore and lasts as long as that store.
     */
    override fun invoke(): ViewModel = owner.getViewModel(qualifier, ProfileViewModel::class, function)
}
