/*
 * Event metadata pairing an event type string with a source that may be null.
 */
package com.renmefen.domain.models.tracking

data class MetaData(val eventType: String, val source: String?)
