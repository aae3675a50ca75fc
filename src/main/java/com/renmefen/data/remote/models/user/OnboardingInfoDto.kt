/*
 * Parses the onboarding reply; user_exists may be absent, but a missing or null user_data makes
 * parsing throw.
 */
package com.renmefen.data.remote.models.user

import com.renmefen.data.remote.models.login.UserDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingInfoDto(
    @Json(name = "user_exists")
    val userExists: Boolean?,
    @Json(name = "user_data")
    val userData: UserDto,
)
