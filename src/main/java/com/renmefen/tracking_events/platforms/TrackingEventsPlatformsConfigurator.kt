/*
 * Declares registration entry points, overloaded to accept either an events platform or a
 * user-properties platform.
 */
package com.renmefen.tracking_events.platforms

import com.renmefen.tracking_events.trackingevents.TrackingEventsPlatform
import com.renmefen.tracking_events.userproperties.TackingUserPropertiesPlatform

interface TrackingEventsPlatformsConfigurator {

    fun register(platform: TrackingEventsPlatform)
    fun register(platform: TackingUserPropertiesPlatform)

}
