/*
 * Moshi model for email sign-up: email and password are required, tos defaults to true, and the
 * other fields default to null; accountLessId maps to accountless_user_id.
 */
package com.renmefen.data.remote.models.signup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterEmailRequest(
    val email: String,
    @Json(name = "password") val password: String,
    val tos: Boolean = true,
    @Json(name = "name") val name: String? = null,
    @Json(name = "phone_number") val phoneNumber: String? = null,
    @Json(name = "phone_country") val phoneCountry: String? = null,
    @Json(name = "accountless_user_id") val accountLessId: Int? = null,
)
