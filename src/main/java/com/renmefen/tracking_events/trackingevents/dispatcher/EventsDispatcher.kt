/*
 * Base class giving subclasses one route, dispatchEvent, which forwards each built Event to the
 * supplied logger.
 */
package com.renmefen.tracking_events.trackingevents.dispatcher

import com.renmefen.tracking_events.trackingevents.Event
import com.renmefen.tracking_events.trackingevents.TrackingEventsLogger

abstract class EventsDispatcher(
    private val trackingEventsLogger: TrackingEventsLogger
) {

    fun dispatchEvent(event: Event) {
        trackingEventsLogger.trackingEvent(event = event)
    }
}
