/*
 * Holds one tracking event as a map from each Platform to its own name, parameters and optional
 * value, built through the EventBuilder DSL by calling create.
 */
package com.renmefen.tracking_events.trackingevents

import com.renmefen.tracking_events.Platform
import com.renmefen.tracking_events.trackingevents.models.PlatformEvent

data class Event(val events: Map<Platform, PlatformEvent>) {

    companion object {
        fun create(builder: (EventBuilder.() -> Unit)): Event {
            return EventBuilder().apply(builder).build()
        }
    }

    /**
     * Plain map lookup that returns null when no entry was registered for that platform.
     */
    fun findByPlatformOrDefault(platform: Platform): PlatformEvent? {
        return events[platform]
    }

    override fun toString(): String {
        return buildString {
            events.forEach { (platform, value) ->
                append("$CONSTANT_PLATFORM $platform, ")
                append('\n')

                append("$CONSTANT_NAME ${value.eventName}, ")
                append('\n')

                // The value line is written only when a value was set, so events without one print
                // three lines per platform.
                value.value?.let {
                    append("$CONSTANT_VALUE $it, ")
                    append('\n')
                }

                append("$CONSTANT_PARAMETERS ${value.parameters.toSortedMap()}")
                append('\n')
            }
        }
    }
}

private const val CONSTANT_PLATFORM = "platform ="
private const val CONSTANT_NAME = "    name ="
private const val CONSTANT_VALUE = "    value ="
private const val CONSTANT_PARAMETERS = "    parameters ="
