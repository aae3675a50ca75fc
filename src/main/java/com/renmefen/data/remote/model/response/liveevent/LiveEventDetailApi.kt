/*
 * Holds a live event's detail payload for kotlinx.serialization decoding, mapping the JSON keys
 * onto Kotlin property names.
 */
package com.renmefen.data.remote.model.response.liveevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the JSON decode to null, except isRegistered,
 * which becomes false; an explicit JSON null still yields null there.
 */
@Serializable
data class LiveEventDetailApi(
    val id: Int? = null,
    @SerialName("start")
    val startDate: String? = null,
    @SerialName("end")
    val endDate: String? = null,
    @SerialName("is_registered")
    val isRegistered: Boolean? = false,
    val title: String? = null,
    @SerialName("hero_img")
    val heroImage: String? = null,
    @SerialName("hero_img_thumbnail")
    val heroImageThumbnail: String? = null,
    @SerialName("description_plain")
    val descriptionPlain: String? = null,
    @SerialName("description_markdown")
    val descriptionMarkdown: String? = null,
    @SerialName("items")
    val subjects: List<LiveEventApi>? = null,
    @SerialName("cta")
    val clickToAction: List<EventDetailCTAResponse>? = null,
)
