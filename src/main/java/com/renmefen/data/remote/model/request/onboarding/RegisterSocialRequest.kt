/*
 * Serializable request body that pairs a social-login access token and backend name with the
 * user's email and token.
 */
package com.renmefen.data.remote.model.request.onboarding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegisterSocialRequest(
    val email: String,
    val token: String,
    val backend: String,
    @SerialName("access_token")
    val accessToken: String
) {
    /**
     * The secret is set after construction, so data-class equality and copy ignore it, and with
     * default Json settings it is omitted while null.
     */
    @SerialName("access_token_secret")
    var accessTokenSecret: String? = null
}
