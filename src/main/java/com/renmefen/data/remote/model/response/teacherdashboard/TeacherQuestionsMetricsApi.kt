/*
 * Wraps question metrics read from the JSON key questions; when that key is absent, metrics is
 * null.
 */
package com.renmefen.data.remote.model.response.teacherdashboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TeacherQuestionsMetricsApi(
    @SerialName("questions")
    val metrics: QuestionsMetricsApi? = null,
)
