/*
 * Wraps a course's materials with a download permission flag; absent keys default to false and an
 * empty list, while explicit JSON nulls stay null.
 */
package com.renmefen.data.remote.models.material

import com.renmefen.data.remote.models.videos.MaterialsByCourseDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaterialCourseDto(
    @Json(name = "can_download")
    val canDownload: Boolean? = false,
    @Json(name="materials")
    val materials: List<MaterialsByCourseDto>? = emptyList()
)
