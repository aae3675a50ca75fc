/*
 * Holds one sponsor from the live conference overview JSON.
 */
package com.renmefen.data.remote.models.live

import com.squareup.moshi.JsonClass

/**
 * The generated Moshi adapter rejects a missing or null name, avatar, country or occupation.
 */
@JsonClass(generateAdapter = true)
data class LiveConfOverviewSponsorDto(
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
