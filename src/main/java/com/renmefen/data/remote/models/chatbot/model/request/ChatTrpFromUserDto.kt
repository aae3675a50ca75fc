/*
 * Sender wrapper with a required type and optional profile data.
 */
package com.renmefen.data.remote.models.chatbot.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatTrpFromUserDto(
    val type: String,
    val data: ChatTrpFromUserDataDto?
)
