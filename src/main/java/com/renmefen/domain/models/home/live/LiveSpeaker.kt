/*
 * Immutable model of one live event speaker's name, role and profile link.
 */
package com.renmefen.domain.models.home.live

data class LiveSpeaker(
    val name: String,
    val role: String,
    val profileUrl: String
)
