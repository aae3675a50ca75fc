/*
 * Immutable model of one live event, with its sharing texts, stream and socket links, time range,
 * speakers and display labels.
 */
package com.renmefen.domain.models.home.live

import com.renmefen.domain.models.sections.enums.TypeEventLive

/**
 * Generated equality and hashing compare all eighteen properties, with speakers compared through
 * the list's own equality.
 */
data class LiveHome (
    val id: Int,
    val type: TypeEventLive,
    val name: String,
    val slug: String,
    val title: String,
    val socialTitle: String,
    val socialDescription: String,
    val socialImage: String,
    val start: String,
    val end: String,
    val liveUrl: String,
    val liveSocketUrl: String,
    val liveId: String,
    val speakers: List<LiveSpeaker>,
    val sponsorImage: String,
    val userRole: String,
    val liveBadge: String,
    val globalEventName: String
)
