/*
 * Serializable request body for replying to an existing contribution on an object.
 */
package com.renmefen.data.remote.model.request.contributions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The property named comment is sent as content, and contributionId is sent as parent_id.
 */
@Serializable
data class SaveAnswerContributionRequest(
    @SerialName("object_id") val materialId: Int,
    @SerialName("content") val comment: String,
    @SerialName("object_type") val objectType: String,
    @SerialName("parent_id") val contributionId: Int
)
