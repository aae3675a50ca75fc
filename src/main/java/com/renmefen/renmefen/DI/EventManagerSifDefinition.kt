/*
 * Provides the EventManagerSif interface by constructing EventManagerSifImpl from the scope's
 * Network and AuthViewModel, so callers depend on the interface while both collaborators must
 * already be resolvable.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Remote.Network
import com.renmefen.renmefen.analytics.EventManagerSif
import com.renmefen.renmefen.analytics.EventManagerSifImpl
import com.renmefen.renmefen.auth.AuthViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventManagerSifDefinition : Function2<Scope, ParametersHolder, EventManagerSif> {
    override fun invoke(scope: Scope, it: ParametersHolder): EventManagerSif {
        return EventManagerSifImpl(scope.get<Network>(), scope.get<AuthViewModel>())
    }
}
