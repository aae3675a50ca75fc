/*
 * Koin definition lambda that builds the analytics view model from the EventManagerSif resolved
 * from the scope.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.analytics.AnalyticsViewModel
import com.renmefen.renmefen.analytics.EventManagerSif
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Injection parameters are ignored.
 */
val AnalyticsViewModelDefinition = { scope: Scope, _: ParametersHolder ->
    AnalyticsViewModel(
        scope.get<EventManagerSif>()
    )
}
