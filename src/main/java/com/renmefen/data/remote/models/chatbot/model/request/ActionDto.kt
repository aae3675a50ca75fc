/*
 * Moshi model of an action set; every field is nullable, so missing keys parse as null.
 */
package com.renmefen.data.remote.models.chatbot.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionDto(
    val id: String?,
    val display: String?,
    val actions: List<ChatApplicationActionDto>?,
    val data: List<ChatApplicationActionDto>?
)
