/*
 * Moshi-parsed material summary whose id, title, thumbnail and url may each be null.
 */
package com.renmefen.data.remote.models.learningpaths

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentMaterialLearningPathsDto(
    val id: Int?,
    val title: String?,
    @Json(name = "thumbnail_url") val thumbnailUrl: String?,
    val url: String?
)
