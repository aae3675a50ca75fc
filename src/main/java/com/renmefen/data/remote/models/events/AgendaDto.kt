/*
 * Holds one agenda event decoded by Moshi from remote JSON: timing, text, images, location,
 * call-to-action and streaming fields. A key missing from the JSON takes the property's default
 * (empty string, zero, empty list or empty CtaDto), but a key sent as explicit null stays null.
 */
package com.renmefen.data.remote.models.events

import com.renmefen.data.remote.models.cta.CtaDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgendaDto(
    val start: String? = "",
    val end: String? = "",
    val title: String? = "",
    val slug: String? = "",
    val type: String? = "",
    val tags: List<TagDto>? = emptyList(),
    val categories: List<CategoryDto>? = emptyList(),
    @Json(name = "description_plain") val descriptionPlain: String? = "",
    @Json(name = "description_markdown") val descriptionMarkdown: String? = "",
    @Json(name = "hero_img") val heroImg: String? = "",
    @Json(name = "hero_img_thumbnail") val heroImgThumbnail: String? = "",
    @Json(name = "opengraph_img") val opengraphImg: String? = "",
    @Json(name = "discord_scheduled_event") val discordScheduledEvent: Int? = 0,
    val country: String? = "",
    @Json(name = "country_code") val countryCode: String? = "",
    val place: String? = "",
    val address: String? = "",
    @Json(name = "map_embed_url") val mapEmbedUrl: String? = "",
    val cta: CtaDto? = CtaDto(),
    val organization: Int? = 0,
    val access: String? = "",
    @Json(name = "streaming_slug") val streamingSlug: String? = "",
    @Json(name = "streaming_url") val streamingUrl: String? = ""
)
