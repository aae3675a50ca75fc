/*
 * Forwards a set of user properties to Firebase Analytics. The property keyed "id" becomes the
 * Firebase user ID, and every other key becomes a named user property. Each value is sent as its
 * toString text.
 */
package com.renmefen.tracking_events.userproperties.platforms

import com.google.firebase.analytics.FirebaseAnalytics
import com.renmefen.tracking_events.Platform
import com.renmefen.tracking_events.Platforms
import com.renmefen.tracking_events.userproperties.PlatformUserProperty
import com.renmefen.tracking_events.userproperties.TackingUserPropertiesPlatform

class FirebaseUserPropertiesPlatform(private val firebaseAnalytics: FirebaseAnalytics) : TackingUserPropertiesPlatform {
    override fun setUserProperties(properties: Set<PlatformUserProperty>) {
        // Properties are sent one at a time in set iteration order, so if two entries share a key,
        // Firebase keeps the one iterated last.
        properties.forEach { property ->
            if (property.key == "id") {
                firebaseAnalytics.setUserId(property.value.toString())
            } else {
                firebaseAnalytics.setUserProperty(property.key, property.value.toString())
            }
        }
    }

    override val platformType: Platform get() {
        return Platforms.Firebase
    }
}
