/*
 * Holds a user's profile: an Int id, then email, names, username, badge, avatar and country name
 * and flag as strings, plus a UserType value.
 */
package com.renmefen.domain.models.profile

data class BasicUserProfile(
    val id: Int,
    val email: String,
    val firstName: String,
    val lastName: String,
    val username: String,
    val badge: String,
    val avatar: String,
    val countryName: String,
    val countryFlag: String,
    val type: UserType
)
