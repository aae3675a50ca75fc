/*
 * Serializable request body carrying one integer, encoded under the key commitment_hours rather
 * than the property name commitmentHours.
 */
package com.renmefen.data.remote.model.request.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserCommitmentHours(
    @SerialName("commitment_hours")
    val commitmentHours: Int
)
