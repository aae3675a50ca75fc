/*
 * Holds a parsed email-login response: user and profile ids, session token, company, user type,
 * role, image URLs and several flags. Every field is nullable, so a partial response still parses.
 */
package com.renmefen.data.remote.models.login

import com.renmefen.data.remote.models.user.UserTypeDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time; keys missing from the JSON keep their defaults, so
 * the three flags read false there.
 */
@JsonClass(generateAdapter = true)
data class LoginEmailDto(
    @Json(name = "user_id") val userId: Int? = null,
    @Json(name = "user_profile_id") val userProfileId: Int? = null,
    val token: String? = null,
    @Json(name = "account_less") val accountLess: Boolean? = false,
    @Json(name = "has_bundle") val hasBundle: Boolean? = false,
    val company: CompanyDto? = null,
    val username: String? = null,
    val type: UserTypeDto? = null,
    val role: String? = null,
    @Json(name = "avatar_url") val avatarUrl: String? = null,
    @Json(name = "badge_url") val badgeUrl: String? = null,
    val next: String? = null,
    @Json(name = "new_quality_score_test") val newQualityScoreTest: String? = null,
    @Json(name = "is_new_user") val isNewUser: Boolean? = false,
)
