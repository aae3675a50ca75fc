/*
 * Describes a short with its links and an optional call-to-action card.
 */
package com.renmefen.data.remote.models.shorts

import com.renmefen.data.remote.models.cta.CardDataDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defaults apply only when a key is absent; an explicit JSON null still yields null, since every
 * type is nullable.
 */
@JsonClass(generateAdapter = true)
data class ShortsDto(
    val id: Int? = 0,
    val title: String? = "",
    @Json(name = "preview_url")val previewUrl: String? = "",
    @Json(name = "thumbnail_url") val thumbnailUrl: String? = "",
    val url: String? = "",
    val cta: CardDataDto? = null
)
