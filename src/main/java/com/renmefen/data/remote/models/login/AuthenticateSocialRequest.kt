/*
 * Carries a social sign-in provider name and its access token, with the token secret optional.
 */
package com.renmefen.data.remote.models.login

import com.squareup.moshi.Json

data class AuthenticateSocialRequest(
    val provider: String,
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "access_token_secret") val accessTokenSecret: String? = null
)
