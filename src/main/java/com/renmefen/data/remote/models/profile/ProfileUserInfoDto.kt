/*
 * Holds a user's profile details parsed by Moshi, with the nested type object decoded as
 * UserTypeDto.
 */
package com.renmefen.data.remote.models.profile

import com.squareup.moshi.Json

/**
 * No property is nullable or defaulted, so a missing key fails parsing.
 */
data class ProfileUserInfoDto(
    val id: Int,
    val email: String,
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    val username: String,
    val badge: String,
    val avatar: String,
    @Json(name = "country_name") val countryName: String,
    @Json(name = "country_flag") val countryFlag: String,
    val type: UserTypeDto,
)
