/*
 * Decodes the string fields points, questions and answers; none has a default, so a missing key
 * fails decoding.
 */
package com.renmefen.data.remote.model.response.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserProfilePointsApi(
    @SerialName("points") val points: String,
    @SerialName("questions") val questions: String,
    @SerialName("answers") val answers: String,
)
