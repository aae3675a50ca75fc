/*
 * One conference talk parsed by a Moshi-generated adapter, nesting live, speaker, sponsor and
 * panel-speaker DTOs.
 */
package com.renmefen.data.remote.models.live

import com.squareup.moshi.JsonClass

/**
 * Only live, eventImage, speaker and sponsor may be null; other fields have no defaults, so
 * missing keys fail parsing.
 */
@JsonClass(generateAdapter = true)
data class LiveConfDetailsTalkDto(
    val id: Int,
    val title: String,
    val description: String,
    val ticketType: String,
    val eventType: String,
    val link: String,
    val live: LiveConfOverviewLiveDto?,
    val startDate: String,
    val endDate: String,
    val eventImage: String?,
    val speaker: LiveConfOverviewSpeakerDto?,
    val sponsor: LiveConfOverviewSponsorDto?,
    val speakersPanel: List<LiveConfOverviewSpeakerDto>,
    val order: Int,
    val allDay: Boolean
)
