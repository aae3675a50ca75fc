package com.renmefen.domain.model.user

/**
 * Profile data for the signed-in user, including teacher and referral flags.
 */
data class UserProfile(
    val id: Int,
    val username: String,
    val firstName: String,
    val avatar: String,
    val isTeacher: Boolean,
    val canRefer: Boolean,
    val type: UserType,
)
