/*
 * Email-validation request body, written by Moshi with snake_case keys.
 */
package com.renmefen.data.remote.models.signup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only userId is optional; Moshi's default writer leaves it out while null.
 */
@JsonClass(generateAdapter = true)
data class ValidateEmailRequest(
    val email: String,
    val source: String,
    @Json(name = "create_account")
    val createAccount: Boolean,
    @Json(name = "user_id")
    var userId: Int? = null,
)
