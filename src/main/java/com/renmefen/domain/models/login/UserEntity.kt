/*
 * Holds a user's profile as immutable values; as a data class, its equality and copies cover every
 * field, password included.
 */
package com.renmefen.domain.models.login

data class UserEntity(
    val id: Int,
    val userName: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val avatarUrl: String,
    val badgeUrl: String,
    val userType: String,
    val role: String,
    val organizationLang: String,
    val password: String,
    val companyId: String,
    val userProfileId: String,
    val organizationId: String,
)
