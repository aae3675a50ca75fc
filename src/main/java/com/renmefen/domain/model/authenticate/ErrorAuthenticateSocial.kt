/*
 * Models a social authentication error, where error_code is a single string and email and token
 * decode as null when missing.
 */
package com.renmefen.domain.model.authenticate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorAuthenticateSocial(
    @SerialName("error_code")
    val errorCodes: String,
    val status: String,
    val email: String? = null,
    val token: String? = null
)
