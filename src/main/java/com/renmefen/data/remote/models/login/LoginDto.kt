/*
 * Models a login response holding the user, token and token type.
 */
package com.renmefen.data.remote.models.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defaults apply only when keys are absent; an explicit JSON null still yields null.
 */
@JsonClass(generateAdapter = true)
data class LoginDto(
    val user: UserDto? = UserDto(),
    val token: String? = "",
    @Json(name = "token_type") val tokenType: String? = ""
)
