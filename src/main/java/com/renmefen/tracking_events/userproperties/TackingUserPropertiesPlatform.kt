/*
 * Declares a tracking platform that accepts a set of user properties.
 */
package com.renmefen.tracking_events.userproperties

import com.renmefen.tracking_events.platforms.TrackingPlatform

interface TackingUserPropertiesPlatform : TrackingPlatform {

    fun setUserProperties(properties : Set<PlatformUserProperty>)
}
