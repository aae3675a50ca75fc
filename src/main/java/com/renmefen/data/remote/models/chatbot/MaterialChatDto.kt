/*
 * Decodes one recommended material through a Moshi adapter; absent keys default to 0 or empty
 * text.
 */
package com.renmefen.data.remote.models.chatbot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The materialType JSON key stays camelCase, while thumbnail_url and course_id use snake_case.
 */
@JsonClass(generateAdapter = true)
data class MaterialChatDto(
    val id: Int? = 0,
    val title: String? = "",
    val url: String? = "",
    val materialType: String? = "",
    @Json(name = "thumbnail_url")
    val thumbnailUrl: String? = "",
    @Json(name = "course_id")
    val courseId: Int? = 0
)
