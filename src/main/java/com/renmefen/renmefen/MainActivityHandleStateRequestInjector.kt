/*
 * Supplies HandleStateRequest as a function that resolves it from the component's default Koin
 * scope on each call.
 */
package com.renmefen.renmefen

import android.content.ComponentCallbacks
import com.renmefen.renmefen.Utils.HandleStateRequest
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class MainActivityHandleStateRequestInjector(
        private val componentCallbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
): (() -> HandleStateRequest) {
    /**
     * Each call performs a new lookup; whether it yields a shared instance depends on how the
     * definition is declared.
     */
    override fun invoke(): HandleStateRequest =
            componentCallbacks.getDefaultScope().get(HandleStateRequest::class, qualifier, parameters)
}
