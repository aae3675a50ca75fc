/*
 * Serializable email-and-token pair; as a plain class, not a data class, it compares by identity
 * and has no copy.
 */
package com.renmefen.data.remote.model.request.onboarding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ValidateRegisterRequest(
    @SerialName("email")
    val email: String,
    @SerialName("token")
    val token: String
)
