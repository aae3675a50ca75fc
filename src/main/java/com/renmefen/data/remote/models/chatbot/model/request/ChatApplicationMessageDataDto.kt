/*
 * Moshi model of one data item; id, type and data must all be present.
 */
package com.renmefen.data.remote.models.chatbot.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatApplicationMessageDataDto(
    val id: String,
    val type: String,
    val data: DynamicDataDataDto
)
