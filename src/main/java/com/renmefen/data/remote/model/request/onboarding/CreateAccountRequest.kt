package com.renmefen.data.remote.model.request.onboarding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Starts an account with the person's email, name and phone.
 */
@Serializable
data class CreateAccountRequest(
    val email: String,
    @SerialName("first_name") val firstName: String,
    @SerialName("last_name") val lastName: String,
    @SerialName("phone_country") val phoneCountry: Int,
    @SerialName("phone_number") val phoneNumber: String,
)
