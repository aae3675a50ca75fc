/*
 * Holds one live event record decoded from JSON with Moshi, with speakers nested as LiveSpeakerDto
 * items; @Json annotations map the snake_case keys onto camelCase properties.
 */
package com.renmefen.data.remote.models.home.live

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so any subset of fields can be set; colors is
 * typed Any?, so its JSON shape is left open.
 */
data class LiveHomeDto(
    val id: Int? = null,
    val type: String? = null,
    val name: String? = null,
    val slug: String? = null,
    val title: String? = null,

    @Json(name = "social_title") val socialTitle: String? = null,
    @Json(name = "social_description") val socialDescription: String? = null,
    @Json(name = "social_image") val socialImage: String? = null,

    val start: String? = null,
    val end: String? = null,

    @Json(name = "live_url") val liveUrl: String? = null,
    @Json(name = "live_socket_url") val liveSocketUrl: String? = null,
    @Json(name = "live_id") val liveId: String? = null,

    val speakers: List<LiveSpeakerDto>? = null,

    @Json(name = "sponsor_image") val sponsorImage: String? = null,
    @Json(name = "user_role") val userRole: String? = null,
    @Json(name = "live_badge") val liveBadge: String? = null,

    @Json(name = "colors") val colors: Any? = null
)
