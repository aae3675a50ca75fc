package com.renmefen.data.remote.model.request.events

import kotlinx.serialization.Serializable

/**
 * Properties of a teacher-dashboard tracking event.
 */
@Serializable
data class TeacherEventContent(
    val type: String,
    val courseId: String,
    val orderByCourseId: String,
    val teacherId: String
)
