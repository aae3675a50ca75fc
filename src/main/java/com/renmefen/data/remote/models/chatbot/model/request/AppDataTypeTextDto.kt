/*
 * Moshi model of a message payload: text, typed content and data lists, and an optional action
 * group, all nullable.
 */
package com.renmefen.data.remote.models.chatbot.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppDataTypeTextDto(
    val id: String?,
    val type: String?,
    val message: String?,
    val content: List<ChatApplicationMessageContentDto>?,
    val data: List<ChatApplicationMessageDataDto>?,
    val actions: ActionDataDto?
)
