/*
 * A recommended podcast that carries a list of chapters instead of a single one.
 */
package com.renmefen.data.remote.models.podcast

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing chapters key yields an empty list.
 */
@JsonClass(generateAdapter = true)
data class PodcastRecommendedDto(
    val id: Int? = 0,
    val name: String? = "",
    @Json(name = "thumbnail_url") val thumbnailUrl: String? = "",
    val chapters: List<ChapterDto>? = emptyList()
)
