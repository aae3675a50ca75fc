/*
 * Moshi reads both snake_case keys into camelCase properties; if either is missing or null,
 * parsing fails.
 */
package com.renmefen.data.remote.models.chatbot.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirstClassDto (
    @Json(name = "class_url")
    val classUrl: String,
    @Json(name = "material_thumbnail")
    val materialThumbnail: String
)
