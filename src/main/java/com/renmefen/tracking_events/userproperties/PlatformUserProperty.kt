/*
 * Holds one key and value pair, printed as {key: value}.
 */
package com.renmefen.tracking_events.userproperties

data class PlatformUserProperty(
    val key: String,
    val value: Any?
) {
    override fun toString(): String {
        return "{$key: $value}"
    }
}
