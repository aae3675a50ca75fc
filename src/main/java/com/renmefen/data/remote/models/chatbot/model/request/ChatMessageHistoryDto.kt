/*
 * Moshi model of one history entry: an id, a transport object under key trp and an application
 * object under key app.
 */
package com.renmefen.data.remote.models.chatbot.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatMessageHistoryDto(
    val id: String,
    @Json(name = "trp") val transport: ChatTransportDto,
    @Json(name = "app") val application: ChatApplicationHistoryDto
)
