/*
 * Builds a per-platform table of user properties: associate runs scope blocks, and build wraps the
 * table in a UserProperty.
 */
package com.renmefen.tracking_events.userproperties

import com.renmefen.tracking_events.Platform
import com.renmefen.tracking_events.userproperties.models.UserProperty

@UserPropertiesDLS
class UserPropertiesBuilder {

    private val propertiesTable = mutableMapOf<Platform, Set<PlatformUserProperty>>()

    fun associate(
        platform: Platform,
        propertiesScope: UserPropertiesScope.(Platform) -> Unit
    ) {
        // The block gets the platform as its argument, and its set is unioned with any set already
        // stored for that platform, so repeated calls add entries rather than replace them.
        val properties = UserPropertiesScope().also { it.propertiesScope(platform) }.build()

//       set userProperties
        propertiesTable[platform] = propertiesTable[platform]?.plus(properties) ?: properties
    }

    internal fun build(): UserProperty {
        return UserProperty(
            propertiesTable = propertiesTable
        )
    }
}
