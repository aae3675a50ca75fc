/*
 * Builds a ForgotPasswordRepository around the AuthRemote resolved from the scope; the lookup
 * throws if no AuthRemote is registered.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.auth.source.AuthRemote
import com.renmefen.renmefen.forgotpassword.source.ForgotPasswordRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ForgotPasswordRepositoryDefinition = { scope: Scope, _: ParametersHolder ->
    ForgotPasswordRepository(
        scope.get<AuthRemote>()
    )
}
