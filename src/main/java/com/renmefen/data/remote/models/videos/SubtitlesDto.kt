/*
 * Describes one subtitle track: its source URL, type, language and display label.
 */
package com.renmefen.data.remote.models.videos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Missing keys decode to empty strings, not null.
 */
@JsonClass(generateAdapter = true)
data class SubtitlesDto(
    @Json(name = "source_url")
    val sourceUrl: String? = "",
    val type: String? = "",
    val language: String? = "",
    val label: String? = "",
)
