package com.renmefen.data.remote.model.response.conf

import kotlinx.serialization.Serializable

/**
 * A talk of a conference stage; missing keys decode to null.
 */
@Serializable
data class TalksApi(
    val title: String? = null,
    val description: String? = null,
    val ticketType: String? = null,
    val eventType: String? = null,
    val link: String? = null,
    val live: LiveConfApi? = null,
    val speakersPanel: List<SpeakersPanelApi>? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val eventImage: String? = null,
    val speaker: SpeakerApi? = null,
    val order: Int? = null
)
