/*
 * Describes one short video with stream, preview and thumbnail links and an optional course.
 */
package com.renmefen.data.remote.models.shorts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * As id is non-null, the generated adapter fails on a missing or null id.
 */
@JsonClass(generateAdapter = true)
data class ShortItemDto(
    val id: Int,
    val title: String?,
    @Json(name = "thumbnail_url") val thumbnailUrl: String?,
    @Json(name = "mediastream_url") val mediastreamUrl: String?,
    @Json(name = "preview_url") val previewUrl: String?,
    val course: CourseShortDto?
)
