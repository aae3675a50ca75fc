/*
 * Decodes a learning path from JSON through Moshi, with nested lists of courses and levels.
 */
package com.renmefen.data.remote.models.course

import com.renmefen.data.remote.models.level.LevelDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent lists default to empty, while an explicit null stays null.
 */
@JsonClass(generateAdapter = true)
data class CoursesLearningPathDto(
    @Json(name = "id") val id: Int? = 0,
    @Json(name = "title") val title: String? = "",
    @Json(name = "courses") val courses: List<CourseDto>? = emptyList(),
    @Json(name = "level") val level: List<LevelDto>? = emptyList()
)
