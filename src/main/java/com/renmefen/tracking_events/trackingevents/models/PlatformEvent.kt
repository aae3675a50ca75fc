/*
 * Pairs an event name with optional parameters and an optional numeric value.
 */
package com.renmefen.tracking_events.trackingevents.models

data class PlatformEvent(
  val eventName: String,
  val parameters: Map<String, Any?> = emptyMap(),
  val value: Double? = null
)
