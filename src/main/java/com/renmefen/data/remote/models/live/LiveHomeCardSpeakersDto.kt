/*
 * Pairs a speaker's name with a profile link; either may be null.
 */
package com.renmefen.data.remote.models.live

data class LiveHomeCardSpeakersDto(
    val name: String?,
    val profileUrl: String?
)
