/*
 * Holds one card's fields as read from JSON by a Moshi-generated adapter, with @Json mapping the
 * snake_case keys and school nesting a SchoolHomeDto.
 */
package com.renmefen.data.remote.models.live

import com.renmefen.data.remote.models.school.SchoolHomeDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter uses a property's constructor default when its key is absent from the
 * JSON; speakers has no default, and every property accepts an explicit JSON null.
 */
@JsonClass(generateAdapter = true)
data class LiveHomeCardDto(
    val id: Int? = 0,
    val title: String? = "",
    val name: String? = "",
    val slug: String? = "",
    val type: String? = "",
    @Json(name = "social_title")
    val socialTitle: String? = "",
    @Json(name = "social_description")
    val socialDescription: String? = "",
    @Json(name = "social_image")
    val socialImage: String? = "",
    val start: String? = "",
    val end: String? = "",
    @Json(name = "live_socket_url")
    val liveSocketUrl: String? = "",
    @Json(name = "live_id")
    val liveId: String? = "",
    val speakers: List<LiveHomeCardSpeakersDto>?,
    @Json(name = "user_role")
    val userRole: String? = "",
    @Json(name = "live_badge")
    val liveBadge: String? = "",
    @Json(name = "live_url")
    val liveUrl: String? = "",
    @Json(name = "sponsor_image")
    val sponsorImage: String? = "",
    @Json(name = "footer_text")
    val footerText: String? = "",
    val school: SchoolHomeDto? = null,
)
