/*
 * Moshi-serialized step payload that groups its courses, level and progress.
 */
package com.renmefen.data.remote.models.steps

import com.renmefen.data.remote.models.course.CourseDto
import com.renmefen.data.remote.models.level.LevelDto
import com.renmefen.data.remote.models.progress.ProgressDto
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable yet defaulted, so a missing key takes the default, while an explicit
 * JSON null still gives null.
 */
@JsonClass(generateAdapter = true)
data class StepsDto(
    val id : Int? = 0,
    val title : String? = "",
    val courses: List<CourseDto>? = listOf(),
    val level: LevelDto? = LevelDto(),
    val progress: ProgressDto? = ProgressDto()
)
