/*
 * Holds a path and slug; as a plain class, equality compares identity, not fields.
 */
package com.renmefen.tracking_events.trackingevents.models

class SharingDeepLinkEvent(
    val path: String,
    val slug: String = ""
)
