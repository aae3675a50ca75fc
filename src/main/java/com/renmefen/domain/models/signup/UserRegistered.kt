/*
 * Carries the result of a registration: user and profile ids, token, optional company and type,
 * and account flags.
 */
package com.renmefen.domain.models.signup

/**
 * isNewUser has no default, so every construction must pass it; company and type stay null when
 * not given.
 */
data class UserRegistered(
    val userId: Long = 0,
    val userProfileId: Long = 0,
    val token: String = "",
    val accountLess: Boolean = false,
    val hasBundle: Boolean = false,
    val company: Company? = null,
    val username: String = "",
    val type: UserType? = null,
    val role: String = "",
    val avatarUrl: String = "",
    val badgeUrl: String = "",
    val next: String = "",
    val isNewUser: Boolean,
)
