/*
 * Describes one talk, with its schedule, its link, its speaker or panel, and flags for its status.
 */
package com.renmefen.domain.model.conf

/**
 * Callers must pass live and speaker, which have no defaults, though either may be null. The var
 * flags isStreaming and hasFinished count in equals and hashCode.
 */
data class Talks(
    val title: String? = "",
    val description: String? = "",
    val ticketType: String? = "",
    val eventType: String? = "",
    val link: String? = "",
    val live: LiveConf?,
    val speakersPanel: List<SpeakersPanel>? = emptyList(),
    val startDate: String? = "",
    val endDate: String? = "",
    val eventImage: String? = "",
    val speaker: Speaker?,
    val order: Int = 0,
    var isStreaming: Boolean = false,
    var hasFinished: Boolean = false
)
