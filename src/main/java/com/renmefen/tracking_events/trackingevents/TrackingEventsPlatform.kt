/*
 * Per-platform receiver taking a single PlatformEvent rather than the whole multi-platform Event.
 */
package com.renmefen.tracking_events.trackingevents

import com.renmefen.tracking_events.platforms.TrackingPlatform
import com.renmefen.tracking_events.trackingevents.models.PlatformEvent

interface TrackingEventsPlatform : TrackingPlatform {
    fun trackingEvent(event: PlatformEvent)
}
