/*
 * Sends each tracked event and user property to every registered platform. For each platform, the
 * event or property is asked for the variant matching that platform's platformType, and a null
 * result skips that platform. Platforms must be registered before a call to be reached. The lists
 * can be passed in by the caller, and registering the same platform twice makes it receive
 * everything twice.
 */
package com.renmefen.tracking_events

import com.renmefen.tracking_events.platforms.TrackingEventsPlatformsConfigurator
import com.renmefen.tracking_events.trackingevents.Event
import com.renmefen.tracking_events.trackingevents.TrackingEventsLogger
import com.renmefen.tracking_events.trackingevents.TrackingEventsPlatform
import com.renmefen.tracking_events.userproperties.TackingUserPropertiesPlatform
import com.renmefen.tracking_events.userproperties.TrackingUserPropertiesSetter
import com.renmefen.tracking_events.userproperties.models.UserProperty

class CompositeTrackingEventReporter(
    private val eventPlatforms: MutableList<TrackingEventsPlatform> = mutableListOf(),
    private val userPropertiesPlatform: MutableList<TackingUserPropertiesPlatform> = mutableListOf()
) : TrackingEventsLogger, TrackingEventsPlatformsConfigurator, TrackingUserPropertiesSetter {
    override fun register(platform: TrackingEventsPlatform) {
        eventPlatforms.add(platform)
    }

    override fun register(platform: TackingUserPropertiesPlatform) {
        userPropertiesPlatform.add(platform)
    }

    override fun trackingEvent(event: Event) {
        eventPlatforms.forEach {
            // The inner lambda's event shadows the outer one, so each platform gets its own
            // looked-up variant and not the original.
            event.findByPlatformOrDefault(it.platformType)?.let { event -> it.trackingEvent(event) }
        }
    }

    override fun setUserProperty(property: UserProperty) {
        userPropertiesPlatform.forEach {
            // This works the same way as trackingEvent: a null lookup leaves that platform's user
            // properties untouched, while other platforms still get theirs.
            property.findPropertiesByPlatformOrDefault(it.platformType)
                ?.let { prop -> it.setUserProperties(prop) }
        }
    }
}
