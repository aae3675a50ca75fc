/*
 * Decodes a JSON object whose required "plan" key becomes a PlanResponse.
 */
package com.renmefen.data.remote.model.response.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionResponse(
    @SerialName("plan")
    val planResponse: PlanResponse,
)
