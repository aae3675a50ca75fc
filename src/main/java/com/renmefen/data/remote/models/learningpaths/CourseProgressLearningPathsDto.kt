/*
 * Moshi-parsed course progress record in which every field is nullable, so any missing key becomes
 * null.
 */
package com.renmefen.data.remote.models.learningpaths

import com.renmefen.data.remote.models.progress.ProgressDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseProgressLearningPathsDto(
    @Json(name = "course_id") val courseId: Int?,
    @Json(name = "material_seen") val materialSeen: Int?,
    @Json(name = "current_material") val currentMaterial: Int?,
    val progress: ProgressDto?
)
