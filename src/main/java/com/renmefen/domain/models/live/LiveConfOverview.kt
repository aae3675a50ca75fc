/*
 * Immutable snapshot of one conference's overview: its identity, schedule text, media, ticket,
 * stage and sponsor lists, and the viewing user's registration and plan; only ticketType and
 * countryFlag may be null.
 */
package com.renmefen.domain.models.live

data class LiveConfOverview(
    val id: Int,
    val slug: String,
    val title: String,
    val date: String,
    val status: String,
    val eventsConfirmed: Boolean,
    val description: String,
    val heroImage: String,
    val tickets: List<LiveConfOverviewTicket>,
    val stages: List<LiveConfOverviewStage>,
    val isRegistered: Boolean,
    val ticketType: String?,
    val sponsors: List<LiveConfOverviewSponsor>,
    val countryFlag: String?,
    val name: String,
    val plan: String,
    val isEuropeanUser: Boolean,
    val eventbriteId: String
)
