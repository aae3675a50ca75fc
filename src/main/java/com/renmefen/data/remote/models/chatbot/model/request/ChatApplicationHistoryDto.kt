/*
 * Moshi model of a message history: a type tag and a required list of messages.
 */
package com.renmefen.data.remote.models.chatbot.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatApplicationHistoryDto(
    val type: String,
    val data: List<ChatMessageDto>
)
