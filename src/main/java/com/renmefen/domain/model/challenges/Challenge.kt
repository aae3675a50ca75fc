/*
 * Holds a challenge's id, text, links, image and badge, plus its ChallengeStatus.
 */
package com.renmefen.domain.model.challenges

data class Challenge(
    val id: Int,
    val title: String,
    val description: String,
    val url: String,
    val slug: String,
    val imageUrl: String,
    val badge: String,
    val status: ChallengeStatus,
)
