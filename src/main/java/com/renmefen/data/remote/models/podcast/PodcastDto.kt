/*
 * A podcast with a single nested chapter, read by a Moshi-generated adapter.
 */
package com.renmefen.data.remote.models.podcast

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing chapter key yields an empty ChapterDto, but an explicit null yields null.
 */
@JsonClass(generateAdapter = true)
data class PodcastDto(
    val id: Int? = 0,
    val name: String? = "",
    @Json(name = "thumbnail_url") val thumbnailUrl: String? = "",
    val chapter: ChapterDto? = ChapterDto()
)
