/*
 * Builds Network from the AuthDao and the Android context held by the scope, and because AuthDao
 * itself comes from RenmefenDatabase, the database must be resolvable too.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Data.Source.Local.AuthDao
import com.renmefen.renmefen.Remote.Network
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkDefinition : Function2<Scope, ParametersHolder, Network> {
    override fun invoke(scope: Scope, it: ParametersHolder): Network {
        return Network(scope.get<AuthDao>(), scope.androidContext())
    }
}
