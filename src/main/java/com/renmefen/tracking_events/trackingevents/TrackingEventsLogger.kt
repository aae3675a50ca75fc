/*
 * Sink taking whole multi-platform Events, which EventsDispatcher forwards here.
 */
package com.renmefen.tracking_events.trackingevents

interface TrackingEventsLogger {
    fun trackingEvent(event: Event)
}
