/*
 * Models an authentication error whose JSON error_code field holds a list of strings.
 */
package com.renmefen.domain.model.authenticate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorAuthenticate(
    @SerialName("error_code")
    val errorCodes: List<String>
)
