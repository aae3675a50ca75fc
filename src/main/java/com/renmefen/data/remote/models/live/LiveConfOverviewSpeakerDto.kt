/*
 * Describes one speaker as decoded by a Moshi-generated adapter: name, avatar, country and
 * occupation are required, while countryFlag, tweet, url, tier and priority may be null.
 */
package com.renmefen.data.remote.models.live

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveConfOverviewSpeakerDto(
    val name: String,
    val avatar: String,
    val country: String,
    val countryFlag: String?,
    val occupation: String,
    val tweet: String?,
    val url: String?,
    val tier: String?,
    val priority: String?
)
