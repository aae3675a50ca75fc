/*
 * Builds the events remote source around the EventsApiService registered under "EventsApiService".
 */
package com.renmefen.data.remote

import com.renmefen.data.remote.events.RemoteEventsImp
import com.renmefen.data.remote.retrofit.EventsApiService
import com.renmefen.domain.repository.events.RemoteEvents

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object RemoteEventsDefinition : (Scope, ParametersHolder) -> RemoteEvents {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoteEvents {
        // This is the only input. The ParametersHolder is never read, so arguments passed at
        // injection time have no effect.
        return RemoteEventsImp(
            eventsApiService = scope.get<EventsApiService>(qualifier = named("EventsApiService"))
        )
    }
}
