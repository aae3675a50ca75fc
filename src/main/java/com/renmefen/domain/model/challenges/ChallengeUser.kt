/*
 * Immutable data class holding one user's challenge registration, subscription, group link, status
 * and accountless flag.
 */
package com.renmefen.domain.model.challenges

data class ChallengeUser(
    val userId: Int,
    val isRegistered: Boolean,
    val subscription: String,
    val groupTelegramLink: String,
    val status: ChallengeStatus,
    val isAccountless: Boolean
)
