/*
 * Sign-up response body, parsed by a Moshi-generated adapter that maps snake_case keys through
 * @Json and nests CompanyDto and UserTypeDto.
 */
package com.renmefen.data.remote.models.signup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable with a default, so a key missing from the JSON keeps its default, but an
 * explicit JSON null still gives null.
 */
@JsonClass(generateAdapter = true)
data class UserRegisteredDto(

    @Json(name = "user_id")
    val userId: Long? = 0L,
    @Json(name = "user_profile_id")
    val userProfileId: Long? = 0L,
    val token: String? = "",
    @Json(name = "account_less")
    val accountLess: Boolean? = false,
    @Json(name = "has_bundle")
    val hasBundle: Boolean? = false,
    val company: CompanyDto? = null,
    val username: String? = "",
    val type: UserTypeDto? = null,
    val role: String? = "",
    @Json(name = "avatar_url")
    val avatarUrl: String? = "",
    @Json(name = "badge_url")
    val badgeUrl: String? = "",
    val next: String? = "",
    @Json(name = "is_new_user")
    val isNewUser: Boolean? = false,


    )
