/*
 * Moshi model of a labelled action group; display and data must be present, or parsing fails.
 */
package com.renmefen.data.remote.models.chatbot.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionDataDto(
    val id: String?,
    val display: String,
    val data: List<ChatApplicationActionDto>
)
