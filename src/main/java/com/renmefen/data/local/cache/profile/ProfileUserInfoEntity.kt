/*
 * Holds the cached user's identity and display details; unlike the ranking entries, every field
 * here is required.
 */
package com.renmefen.data.local.cache.profile

data class ProfileUserInfoEntity(
    val id: Int,
    val email: String,
    val firstName: String,
    val lastName: String,
    val username: String,
    val badge: String,
    val avatar: String,
    val countryName: String,
    val countryFlag: String,
    val type: UserTypeEntity
)
