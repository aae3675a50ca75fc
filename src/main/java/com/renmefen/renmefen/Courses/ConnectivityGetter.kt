/*
 * Wraps retrieval of Connectivity from the Koin default scope of an Android component in a
 * zero-argument function, so the lookup runs only when invoked.
 */
package com.renmefen.renmefen.Courses

import android.content.ComponentCallbacks
import com.renmefen.renmefen.Utils.Connectivity
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ConnectivityGetter(
        val callbacks: ComponentCallbacks,
        val qualifier: Qualifier?,
        val function: ParametersDefinition?
) : Function0<Any> {
    /**
     * The result comes back as Any and needs a cast. Null qualifier or parameters mean none are
     * used.
     */
    override fun invoke(): Any = callbacks.getDefaultScope().get<Connectivity>(clazz = Connectivity::class, qualifier, function)
}
