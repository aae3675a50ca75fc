/*
 * Moshi model of the application part of a message; its type and payload are both required.
 */
package com.renmefen.data.remote.models.chatbot.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatApplicationDto(
    val type: String,
    @Json(name = "data") val data: AppDataTypeTextDto
)
