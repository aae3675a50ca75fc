package com.renmefen.domain.model.onboarding

/**
 * Equality and copy cover only these four constructor fields, not accessTokenSecret.
 */
data class RegisterSocial(
    val email: String,
    val token: String,
    val backend: String,
    val accessToken: String
) {
    // Kept outside the constructor so it is not part of equals/hashCode/copy
    var accessTokenSecret: String? = null
}
