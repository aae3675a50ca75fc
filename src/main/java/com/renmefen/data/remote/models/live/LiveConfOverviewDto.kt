/*
 * Holds one conference overview decoded from JSON by a Moshi-generated adapter, with ticket, stage
 * and sponsor lists decoded through their own DTO types.
 */
package com.renmefen.data.remote.models.live

import com.squareup.moshi.JsonClass

/**
 * The generated adapter rejects null or missing values for every non-nullable property; only
 * ticketType, countryFlag and eventbriteId may be null.
 */
@JsonClass(generateAdapter = true)
data class LiveConfOverviewDto(
    val id: Int,
    val slug: String,
    val title: String,
    val date: String,
    val status: String,
    val eventsConfirmed: Boolean,
    val description: String,
    val heroImage: String,
    val tickets: List<LiveConfOverviewTicketDto>,
    val stages: List<LiveConfOverviewStageDto>,
    val isRegistered: Boolean,
    val ticketType: String?,
    val sponsors: List<LiveConfOverviewSponsorDto>,
    val countryFlag: String?,
    val name: String,
    val plan: String,
    val isEuropeanUser: Boolean,
    val eventbriteId: String?
)
