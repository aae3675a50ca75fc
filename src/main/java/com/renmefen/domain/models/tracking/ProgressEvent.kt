/*
 * Models analytics progress events as a sealed interface whose two data-class variants carry
 * identical fields, so a when over ProgressEvent tells them apart only by type. The shared
 * companion keeps a source label and a pattern that strips a JSON "type" entry, e.g. turning
 * {"a":1,"type":"x"} into {"a":1}.
 */
package com.renmefen.domain.models.tracking

sealed interface ProgressEvent : AnalyticsEvent {
    val eventId: String
    val eventOccurredOn: String
    val eventName: String
    val attributes: Attributes
    val metadata: MetaData

    companion object {
        const val SOURCE = "mobile"

        // Matches a JSON "type" entry together with its neighbouring comma
        val REGEX = ",\"type\":\"[^\"]+\"|\"type\":\"[^\"]+\",?".toRegex()
    }

    data class Event(
        override val eventId: String,
        override val eventOccurredOn: String,
        override val eventName: String,
        override val attributes: Attributes,
        override val metadata: MetaData,
    ) : ProgressEvent

    data class SearchEvent(
        override val eventId: String,
        override val eventOccurredOn: String,
        override val eventName: String,
        override val attributes: Attributes,
        override val metadata: MetaData,
    ) : ProgressEvent {
        companion object {
            const val EVENT_TYPE = "renmefen.search.1.query"
            const val NAME = "search"
        }
    }
}
