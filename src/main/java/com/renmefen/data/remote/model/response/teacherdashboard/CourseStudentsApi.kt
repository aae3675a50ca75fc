/*
 * Decodes per-course student counts from a JSON response with kotlinx.serialization.
 */
package com.renmefen.data.remote.model.response.teacherdashboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let missing keys decode, and the month fields read snake_case keys.
 */
@Serializable
data class CourseStudentsApi(
    val started: Int? = null,
    @SerialName("started_last_month") val startedLastMonth: Int? = null,
    val completed: Int? = null,
    @SerialName("completed_last_month") val completedLastMonth: Int? = null,
)
