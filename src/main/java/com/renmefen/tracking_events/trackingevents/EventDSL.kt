/*
 * Stops nested DSL blocks from implicitly calling an outer builder's members.
 */
package com.renmefen.tracking_events.trackingevents

@DslMarker
annotation class EventDSL
