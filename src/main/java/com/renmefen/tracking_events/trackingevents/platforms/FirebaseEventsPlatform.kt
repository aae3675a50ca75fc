/*
 * Forwards each tracked event to Firebase Analytics, logging its name with the parameter map
 * turned into a Bundle by the injected converter, and reports Firebase as its platform type.
 */
package com.renmefen.tracking_events.trackingevents.platforms

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.renmefen.tracking_events.Platform
import com.renmefen.tracking_events.Platforms
import com.renmefen.tracking_events.trackingevents.TrackingEventsPlatform
import com.renmefen.tracking_events.trackingevents.models.PlatformEvent

class FirebaseEventsPlatform(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val mapToBundle: (Map<String, Any?>) -> Bundle?
) : TrackingEventsPlatform {

    override fun trackingEvent(event: PlatformEvent) {
        // A null Bundle from the converter is passed on as is.
        firebaseAnalytics.logEvent(event.eventName, mapToBundle(event.parameters))
    }

    override val platformType: Platform
        get() = Platforms.Firebase
}
