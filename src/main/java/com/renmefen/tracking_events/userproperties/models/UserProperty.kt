/*
 * Wraps the platform-to-properties table; create runs a builder block and returns the built
 * result.
 */
package com.renmefen.tracking_events.userproperties.models

import com.renmefen.tracking_events.Platform
import com.renmefen.tracking_events.userproperties.PlatformUserProperty
import com.renmefen.tracking_events.userproperties.UserPropertiesBuilder

data class UserProperty(
    val propertiesTable: Map<Platform, Set<PlatformUserProperty>>
) {

    /**
     * Returns null when the platform has no entry in the table.
     */
    fun findPropertiesByPlatformOrDefault(platform: Platform) =
        propertiesTable[platform]

    companion object {
        fun create(builder: UserPropertiesBuilder.() -> Unit): UserProperty =
            UserPropertiesBuilder().also(builder).build()
    }
}
