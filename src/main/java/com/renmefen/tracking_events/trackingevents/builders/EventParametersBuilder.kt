package com.renmefen.tracking_events.trackingevents.builders

import com.renmefen.tracking_events.trackingevents.EventDSL

@EventDSL
class EventParametersBuilder {

    private val parameters = mutableMapOf<String, Any?>()
    private var value: Double? = null

    /**
     * A repeated key overwrites the earlier value; null values are kept.
     */
    fun parameter(key: String, value: Any?) {
        parameters[key] = value
    }

    /**
     * Entries here override existing keys with the same name.
     */
    fun parameters(inputParameters: Map<String, Any?>) {
        parameters.putAll(inputParameters)
    }

    fun value(value: Double) {
        this.value = value
    }

    /**
     * This function is only used by [EventBuilder] and should not be called by anyone else
     */
    internal fun build(): Pair<Map<String, Any?>, Double?> {
        // Sorted copy, so later builder changes don't alter the returned map.
        return parameters.toSortedMap() to value
    }
}
