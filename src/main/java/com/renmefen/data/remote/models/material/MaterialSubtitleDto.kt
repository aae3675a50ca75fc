/*
 * Describes one subtitle track.
 */
package com.renmefen.data.remote.models.material

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter, and JSON missing any of the non-null string fields fails to parse.
 */
@JsonClass(generateAdapter = true)
data class MaterialSubtitleDto(
    val kind: String,
    val src: String,
    @Json(name = "srclang") val srcLang: String,
    val label: String,
    val transcript: String?,
    @Json(name = "author_id") val authorId: Int?,
    val default: Int?  = null
)
