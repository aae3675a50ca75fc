/*
 * Wraps two RecommendedCourseDto lists, slider and general; either may be null when its key is
 * absent.
 */
package com.renmefen.data.remote.models.course

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendedCourseResponseDto(
    val slider: List<RecommendedCourseDto>?,
    val general: List<RecommendedCourseDto>?
)
