/*
 * Creates a HandleStateRequest with its no-argument constructor each time it runs, consulting
 * neither the scope nor the injection parameters.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Utils.HandleStateRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HandleStateRequestDefinition : Function2<Scope, ParametersHolder, HandleStateRequest> {
    override fun invoke(scope: Scope, it: ParametersHolder): HandleStateRequest {
        return HandleStateRequest()
    }
}
