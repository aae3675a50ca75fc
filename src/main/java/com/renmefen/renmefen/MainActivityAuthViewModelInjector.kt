/*
 * Supplies AuthViewModel as a function that resolves it from the component's default Koin scope on
 * each call.
 */
package com.renmefen.renmefen

import android.content.ComponentCallbacks
import com.renmefen.renmefen.auth.AuthViewModel
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class MainActivityAuthViewModelInjector(
        private val componentCallbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
): (() -> AuthViewModel) {
    /**
     * The lookup goes through the Koin scope, not a ViewModelStore, so the instance's lifetime
     * follows its Koin definition.
     */
    override fun invoke(): AuthViewModel =
            componentCallbacks.getDefaultScope().get(AuthViewModel::class, qualifier, parameters)
}
