/*
 * Fetches the HandleStateRequest used to route Result states from the component's Koin default
 * scope on each invoke, passing any qualifier and parameters through.
 */
package com.renmefen.renmefen.explorer.ui.explorer

import android.content.ComponentCallbacks
import com.renmefen.renmefen.Utils.HandleStateRequest
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HandleStateRequestInjector(
    private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: ParametersDefinition?
) : Function0<Any?> {
    override fun invoke(): Any {
        // Koin throws if no HandleStateRequest definition is registered under the qualifier.
        return callbacks.getDefaultScope().get(HandleStateRequest::class, qualifier, function)
    }
};
