/*
 * One podcast chapter read by a Moshi-generated adapter; duration and progress time stay as raw
 * strings and are not parsed here.
 */
package com.renmefen.data.remote.models.podcast

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChapterDto(
    val id: Int? = 0,
    val name: String? = "",
    val duration: String? = "",
    val url: String? = "",
    @Json(name = "thumbnail") val thumbnailUrl: String? = "",
    @Json(name = "progress_time") val progressTime: String? = "",
)
