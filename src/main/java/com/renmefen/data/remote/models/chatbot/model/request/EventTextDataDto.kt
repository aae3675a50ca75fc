/*
 * Moshi maps event text; `text` is required and non-null, while `text_style` may be missing.
 */
package com.renmefen.data.remote.models.chatbot.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventTextDataDto (
    val text: String,
    @Json(name = "text_style")
    val textStyle: String?
)
