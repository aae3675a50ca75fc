/*
 * Card summary of one learning path, with every field optional and defaulted.
 */
package com.renmefen.data.remote.models.learningpaths

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses these defaults only for absent keys; an explicit JSON null still yields null.
 */
@JsonClass(generateAdapter = true)
data class LearningPathsCardDto(
    val id: Int? = 0,
    val title: String? = "",
    val description: String? = "",
    val slug: String? = "",
    @Json(name = "total_courses")
    val totalCourses: Int? = 0,
    val school: LearningPathSchoolCardDto? = null,
)
