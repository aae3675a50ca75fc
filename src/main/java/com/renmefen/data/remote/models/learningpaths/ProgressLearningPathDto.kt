/*
 * Holds learning path progress from JSON. The fields have no defaults, so any missing key decodes
 * as null.
 */
package com.renmefen.data.remote.models.learningpaths

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgressLearningPathDto(
    val approvedCoursesCount: Int?,
    val percentage: Double?,
    val approved: Boolean?
)
