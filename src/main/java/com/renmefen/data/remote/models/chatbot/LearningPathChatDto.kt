/*
 * Decodes one learning path JSON object through a Moshi-generated adapter, which fills absent keys
 * with 0 or empty text.
 */
package com.renmefen.data.remote.models.chatbot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LearningPathChatDto(
    val id: Int? = 0,
    val title: String? = "",
    @Json(name = "badge_url")
    val badgeUrl: String? = "",
    val url: String? = "",
    val emblem: String? = "",
    val description: String? = ""
)
