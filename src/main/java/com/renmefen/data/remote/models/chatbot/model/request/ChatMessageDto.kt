/*
 * Moshi model of a full chat message; its transport and application are read from the JSON keys
 * trp and app.
 */
package com.renmefen.data.remote.models.chatbot.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatMessageDto(
    val id: String,
    @Json(name = "trp") val transport: ChatTransportDto,
    @Json(name = "app") val application: ChatApplicationDto
)
