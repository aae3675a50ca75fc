/*
 * Moshi model of one content item; id, type and data are all required.
 */
package com.renmefen.data.remote.models.chatbot.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatApplicationMessageContentDto(
    val id: String,
    val type: String,
    val data: DynamicContentDataDto
)
