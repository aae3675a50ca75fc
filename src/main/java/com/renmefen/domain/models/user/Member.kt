/*
 * Immutable record of a member's name, date string, avatar URL and admin flag.
 */
package com.renmefen.domain.models.user

data class Member(
    val name: String,
    val date: String,
    val avatarUrl: String,
    val isAdmin: Boolean
)
