/*
 * Moshi model of one action; type and data must be present, while id may be null.
 */
package com.renmefen.data.remote.models.chatbot.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatApplicationActionDto(
    val id: String?,
    val type: String,
    val data: ChatTypeActionDto
)
