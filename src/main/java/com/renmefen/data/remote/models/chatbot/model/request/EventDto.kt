/*
 * Moshi maps an event's title, which may be missing or null.
 */
package com.renmefen.data.remote.models.chatbot.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventDto (
    val title: String?
)
