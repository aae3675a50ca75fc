/*
 * Wraps a Koin lookup of AuthViewModel in a zero-argument function, so resolution waits until the
 * function is first invoked.
 */
package com.renmefen.renmefen.Courses

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.renmefen.renmefen.auth.AuthViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class AuthViewModelGetter(
        val owner: ViewModelStoreOwner,
        val qualifier: Qualifier?,
        val function: ParametersDefinition?
) : Function0<ViewModel> {
    /**
     * The instance is kept in owner's ViewModelStore, so it survives as long as that store does.
     */
    override fun invoke(): ViewModel = owner.getViewModel(qualifier, AuthViewModel::class, function)
}
