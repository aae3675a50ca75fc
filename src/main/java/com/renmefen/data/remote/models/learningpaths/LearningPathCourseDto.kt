/*
 * Moshi model placing one course at an order position; JSON without a course fails to parse.
 */
package com.renmefen.data.remote.models.learningpaths

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LearningPathCourseDto(
    val id: Int?,
    val order: Int?,
    val course: LearningPathInfoCourseDto
)
