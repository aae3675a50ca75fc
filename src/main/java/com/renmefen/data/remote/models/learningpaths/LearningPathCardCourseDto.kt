/*
 * Moshi-parsed course card whose fields are all nullable but default to zero, an empty string or a
 * new ProgressDto.
 */
package com.renmefen.data.remote.models.learningpaths

import com.renmefen.data.remote.models.progress.ProgressDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LearningPathCardCourseDto(
    val id: Int? = 0,
    val title: String? = "",
    val url: String? = "",
    @Json(name = "badge_url") val badgeUrl: String? = "",
    @Json(name = "content_duration") val contentDuration: Int? = 0,
    @Json(name = "practice_duration") val practiceDuration: Int? = 0,
    @Json(name = "current_material") val currentMaterial: Int? = 0,
    val progress: ProgressDto? = ProgressDto()
)
