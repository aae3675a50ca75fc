/*
 * Produces a new GestureListenerObserver on each invocation, resolves nothing from the scope and
 * disregards the injection parameters.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Player.GestureListenerObserver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GestureListenerObserverDefinition : Function2<Scope, ParametersHolder, GestureListenerObserver> {
    override fun invoke(scope: Scope, it: ParametersHolder): GestureListenerObserver {
        return GestureListenerObserver()
    }
}
