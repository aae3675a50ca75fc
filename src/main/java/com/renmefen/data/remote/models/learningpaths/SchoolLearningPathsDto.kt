/*
 * Holds a school's learning path entry with its courses, decoded by Moshi.
 */
package com.renmefen.data.remote.models.learningpaths

import com.renmefen.data.remote.models.course.CourseDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only courses is non-nullable: a missing key gives an empty list, and an explicit JSON null fails
 * decoding.
 */
@JsonClass(generateAdapter = true)
data class SchoolLearningPathsDto(
    val id: Int? = 0,
    val title: String? = "",
    val description: String? = "",
    @Json(name = "is_professional") val isProfessional : Boolean? = false,
    val duration: Int? = 0,
    val url: String? = "",
    val courses: List<CourseDto> = emptyList(),
    val amount: Int? = 0
)
