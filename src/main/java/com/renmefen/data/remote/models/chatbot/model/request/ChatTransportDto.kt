/*
 * Moshi model of transport metadata; every field is nullable, so missing JSON keys parse as null.
 */
package com.renmefen.data.remote.models.chatbot.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatTransportDto(
    val type: String?,
    @Json(name = "ts") val timestamp: Long?,
    val from: ChatTrpFromUserDto?
) {
    companion object {
        /**
         * Expected values for type, which stays a plain String.
         */
        const val TYPE_HISTORY = "history"
        const val TYPE_MESSAGE = "message"
    }
}
