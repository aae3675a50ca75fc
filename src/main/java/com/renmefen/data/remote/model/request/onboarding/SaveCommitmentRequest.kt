/*
 * Serializable request body carrying the user's email and token plus a whole-hour commitment, sent
 * as the "commitment_hours" field.
 */
package com.renmefen.data.remote.model.request.onboarding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SaveCommitmentRequest(
    val email: String,
    val token: String,
    @SerialName("commitment_hours")
    val commitmentHours: Int
)
