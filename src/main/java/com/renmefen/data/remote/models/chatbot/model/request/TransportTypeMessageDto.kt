/*
 * Wraps a single ChatTransportDto so that it serializes under the JSON key "trp".
 */
package com.renmefen.data.remote.models.chatbot.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransportTypeMessageDto(
    @param:Json(name = "trp") val transport: ChatTransportDto
)
