/*
 * Holds course review statistics, current and last-month, decoded with kotlinx.serialization from
 * snake_case JSON keys.
 */
package com.renmefen.data.remote.model.response.teacherdashboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a missing key decodes without error.
 */
@Serializable
data class CourseReviewsApi(
    val score: Double? = null,
    @SerialName("score_last_month")
    val scoreLastMonth: Double? = null,
    val total: Int? = null,
    @SerialName("total_last_month")
    val totalLastMonth: Int? = null,
    @SerialName("high_percent")
    val highPercent: Double? = null,
)
