/*
 * Koin definition lambda that builds the forgot-password view model around the scope's
 * ForgotPasswordRepository, ignoring injection parameters.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.forgotpassword.ForgotPasswordViewModel
import com.renmefen.renmefen.forgotpassword.source.ForgotPasswordRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ForgotPasswordViewModelDefinition = { scope: Scope, _: ParametersHolder ->
    ForgotPasswordViewModel(
        scope.get<ForgotPasswordRepository>()
    )
}
