/*
 * Immutable data class for one talk, nesting optional live, speaker and sponsor models.
 */
package com.renmefen.domain.models.live

data class LiveConfOverviewTalk(
    val id: Int,
    val title: String,
    val description: String,
    val ticketType: String,
    val eventType: String,
    val link: String,
    val live: LiveConfOverviewLive?,
    val startDate: String,
    val endDate: String,
    val eventImage: String?,
    val speaker: LiveConfOverviewSpeaker?,
    val sponsor: LiveConfOverviewSponsor?,
    val speakersPanel: List<LiveConfOverviewSpeaker>,
    val order: Int,
    val allDay: Boolean
)
