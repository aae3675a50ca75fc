/*
 * Holds the email sign-up form fields as a kotlinx.serialization payload.
 */
package com.renmefen.data.remote.model.request.onboarding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegisterEmailRequest(
    val email: String,
    val token: String,
    val username: String,
    val fullname: String,
    @SerialName("password1") val firstPassword: String,
    @SerialName("password2") val secondPassword: String,
    @SerialName("tos") val acceptTerms: Boolean,
)
