/*
 * Gathers name and value pairs for one associate block; build returns a copy.
 */
package com.renmefen.tracking_events.userproperties

@UserPropertiesDLS
class UserPropertiesScope {
    private val properties = mutableSetOf<PlatformUserProperty>()

    fun property(
        name: String,
        value: Any
    ) {
        // Identical name and value pairs collapse into one entry in the set.
        properties.add(
            PlatformUserProperty(
                key = name,
                value = value
            )
        )
    }

    internal fun build(): Set<PlatformUserProperty> = properties.toSet()
}
