/*
 * Decodes question metrics from JSON; with no @SerialName, keys must match the property names, and
 * missing ones become null.
 */
package com.renmefen.data.remote.model.response.teacherdashboard

import kotlinx.serialization.Serializable

@Serializable
data class QuestionsMetricsApi(
    val total: Int? = null,
    val answered: Int? = null,
    val pending: Int? = null,
    val completionPercent: Double? = null,
)
