/*
 * Social sign-in body: a backend name plus a snake_case access token.
 */
package com.renmefen.data.remote.model.request.authenticate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignInSocialRequest(
    val backend: String,
    @SerialName("access_token")
    val accessToken: String
) {
    /**
     * Mutable and null by default, so it is set after construction.
     */
    @SerialName("access_token_secret")
    var accessTokenSecret: String? = null
}
