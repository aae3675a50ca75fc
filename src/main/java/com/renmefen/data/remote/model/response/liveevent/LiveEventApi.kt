package com.renmefen.data.remote.model.response.liveevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a default, so JSON missing any key still decodes; ongoingEvent
 * alone defaults to false rather than null, yet an explicit JSON null still yields null.
 */
@Serializable
data class LiveEventApi(
    @SerialName("id")
    val id: Int? = null,

    @SerialName("slug")
    val slug: String? = null,

    @SerialName("start")
    val startDate: String? = null,

    @SerialName("end")
    val endDate: String? = null,

    @SerialName("ongoing_event")
    val ongoingEvent: Boolean? = false,

    @SerialName("title")
    val title: String? = null,

    @SerialName("description_plain")
    val descriptionPlain: String? = null,

    @SerialName("description_markdown")
    val descriptionMarkdown: String? = null,

    @SerialName("hero_img")
    val heroImage: String? = null,

    @SerialName("hero_img_thumbnail")
    val heroImageThumbnail: String? = null,

    @SerialName("speakers")
    val speakers: List<SpeakerApi>? = null,

    @SerialName("upnext")
    val upNextData: UpNextResponse? = null
)
