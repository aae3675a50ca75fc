/*
 * Creates Connectivity from the scope's Android context and ignores the injection parameters, so
 * the call fails if Koin was started without an Android context.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Utils.Connectivity
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConnectivityDefinition : Function2<Scope, ParametersHolder, Connectivity> {
    override fun invoke(scope: Scope, it: ParametersHolder): Connectivity {
        return Connectivity(scope.androidContext())
    }
}
