package com.renmefen.data.remote.models.chatbot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @property id: course's id, may be null
 * @property badgeUrl: course's badge
 * @property description: course's description
 * @property title: course's title
 * @property url: course's url
 */
@JsonClass(generateAdapter = true)
data class CourseChatDto(
    val id: Int? = 0,
    @Json(name = "badge_url")
    val badgeUrl: String? = "",
    val description: String? = "",
    val title: String? = "",
    val url: String? = ""
)
