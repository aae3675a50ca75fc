/*
 * Moshi model describing a course within a learning path. Only level is non-null and has no
 * default, so JSON lacking it fails to parse, while every other field may be absent or null.
 */
package com.renmefen.data.remote.models.learningpaths

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LearningPathInfoCourseDto(
    val id: Int?,
    val title: String?,
    val badge: String?,
    val level: LearningPathStepLevelDto,
    val status: String?,
    val removable: Boolean?,
    val contentType: String?,
    val url: String?,
    val landingUrl: String?,
    val learningPaths: List<Int>?,
    val diplomaUrl: String?,
    val isApproved: Boolean?,
    val progress: Double?
)
