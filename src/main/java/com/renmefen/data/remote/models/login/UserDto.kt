/*
 * Models the user record from the remote login API, mapping its snake_case JSON keys onto
 * camelCase Kotlin properties with Moshi.
 */
package com.renmefen.data.remote.models.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at compile time. A key missing from the JSON keeps its default. An
 * explicit JSON null becomes null for the nullable properties, while the non-null loginMethods
 * must be absent or hold a list.
 */
@JsonClass(generateAdapter = true)
data class UserDto (
    val id: Int? = 0,
    @Json(name = "user_name")
    val userName: String? = "",
    @Json(name = "first_name")
    val firstName: String? = "",
    @Json(name = "last_name")
    val lastName: String? = "",
    @Json(name = "email")
    val email: String? = "",
    @Json(name = "avatar")
    val avatarUrl: String? = "",
    @Json(name = "badge")
    val badgeUrl: String? = "",
    @Json(name = "user_type")
    val userType: String? = "",
    @Json(name = "role")
    val role: String? = "",
    @Json(name = "organization_lang")
    val organizationLang: String? = "",
    @Json(name = "password")
    val password: String? = "",
    @Json(name = "company_id")
    val companyId: String? = "",
    @Json(name = "user_profile_id")
    val userProfileId: String? = "",
    @Json(name = "organization_id")
    val organizationId: String? = "",
    @Json(name = "login_methods")
    val loginMethods: List<String> = emptyList()
)
