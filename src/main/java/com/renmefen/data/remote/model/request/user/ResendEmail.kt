/*
 * Serializable request body carrying an email and a numeric user id.
 */
package com.renmefen.data.remote.model.request.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResendEmail(
    val email: String,
    @SerialName("user_id")
    val userId: Int
)
