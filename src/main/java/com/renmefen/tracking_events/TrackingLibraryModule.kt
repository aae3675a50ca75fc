/*
 * Registers a Koin module in which one CompositeTrackingEventReporter singleton serves as the
 * events logger, the user-properties setter and the platforms configurator.
 */
package com.renmefen.tracking_events

import com.renmefen.tracking_events.platforms.TrackingEventsPlatformsConfigurator
import com.renmefen.tracking_events.trackingevents.TrackingEventsLogger
import com.renmefen.tracking_events.userproperties.TrackingUserPropertiesSetter
import org.koin.dsl.module

val trackingLibraryModule = module {
    // Koin resolves this lambda only when the binding is first requested, so the composite may be
    // declared below, and all three interfaces get the same instance.
    single<TrackingEventsLogger> { get<CompositeTrackingEventReporter>() }
    single<TrackingUserPropertiesSetter> { get<CompositeTrackingEventReporter>() }
    single<TrackingEventsPlatformsConfigurator> { get<CompositeTrackingEventReporter>() }

    single<CompositeTrackingEventReporter> { CompositeTrackingEventReporter() }
}
