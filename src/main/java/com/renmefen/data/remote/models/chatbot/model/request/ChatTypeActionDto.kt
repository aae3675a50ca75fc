/*
 * Moshi model of a chat action; cta and style must be present, while message, action_id,
 * command_id, payload and status may be absent.
 */
package com.renmefen.data.remote.models.chatbot.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatTypeActionDto(
    val cta: String,
    val style: String,
    val message: String?,
    @Json(name = "action_id") val actionId: String?,
    @Json(name = "command_id") val commandId: String?,
    val payload: PayloadDto?,
    val status: String?
)
