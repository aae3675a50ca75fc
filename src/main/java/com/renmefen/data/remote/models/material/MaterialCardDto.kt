/*
 * Describes one material card read from JSON: text, duration, media links, publication dates kept
 * as strings, counters, nested videos, course and metadata, and an orientation flag.
 */
package com.renmefen.data.remote.models.material

import com.renmefen.data.remote.models.course.CourseDto
import com.renmefen.data.remote.models.videos.VideosDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter maps each snake_case key to its property. Missing keys keep the
 * defaults, so course and metadata become default objects instead of null, but an explicit null
 * still gives null.
 */
@JsonClass(generateAdapter = true)
data class MaterialCardDto(
    val id: Int? = 0,
    val title: String? = "",
    val content: String? = "",
    val duration: Int? = 0,
    val slug: String? = "",
    @Json(name = "thumbnail_url") val thumbnailUrl: String? = "",
    @Json(name = "material_type") val materialType: String? = "",
    @Json(name = "discussions_quantity") val discussionsQuantity: Int? = 0,
    @Json(name = "date_published") val datePublished: String? = "",
    @Json(name = "date_modified") val dateModified: String? = "",
    @Json(name = "audio_url") val audioUrl: String? = "",
    @Json(name = "audio_mp3_url") val audioMp3Url: String? = "",
    val videos: List<VideosDto>? = emptyList(),
    val course: CourseDto? = CourseDto(),
    val url: String? = "",
    @Json(name = "comments_quantity") val commentsQuantity: Int? = 0,
    val type: String? = "",
    val metadata: MaterialMetadataDto? = MaterialMetadataDto(),
    @Json(name = "is_vertical") val isVertical: Boolean? = false
)
