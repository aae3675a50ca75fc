/*
 * Serializable request body that pairs an email with its source and a create-account flag.
 */
package com.renmefen.data.remote.model.request.onboarding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValidateEmailRequest(
    @SerialName("email")
    val email: String,
    @SerialName("source")
    val source: String,
    @SerialName("create_account")
    val createAccount: Boolean,
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it; callers set it after
     * construction.
     */
    @SerialName("user_id")
    var userId: Int? = null
}
