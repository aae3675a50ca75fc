/*
 * Collects per-platform event definitions from a DSL block, checking each name and delegating
 * parameters to EventParametersBuilder, then hands the gathered map to Event.
 */
package com.renmefen.tracking_events.trackingevents

import com.renmefen.tracking_events.Platform
import com.renmefen.tracking_events.trackingevents.builders.EventParametersBuilder
import com.renmefen.tracking_events.trackingevents.models.PlatformEvent

@EventDSL
class EventBuilder {

    private val platformEvents = mutableMapOf<Platform, PlatformEvent>()

    fun forPlatform(platform: Platform, eventName: String, initParameters: (EventParametersBuilder.() -> Unit) = { }) {
        // Blank names such as "  " throw IllegalArgumentException, and calling again for the same
        // platform replaces the earlier entry.
        require(eventName.isNotBlank()) { "Event name for $platform must be defined" }
        val builder = EventParametersBuilder().apply(initParameters)
        val (parameters: Map<String, Any?>, value: Double?) = builder.build()
        platformEvents[platform] =
            PlatformEvent(
                eventName = eventName,
                parameters = parameters,
                value = value
            )
    }

    /**
     * This function is only used by [Event] and should not be called by anyone else
     */
    internal fun build(): Event {
        // Sorting by each platform's string form gives Event a fixed order for its map and its
        // toString output.
        return Event(
            events = platformEvents.toSortedMap { t, t2 -> t.toString().compareTo(t2.toString()) }
        )
    }
}
