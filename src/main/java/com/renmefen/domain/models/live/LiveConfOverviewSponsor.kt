/*
 * Immutable data class with a sponsor's fields; LiveConfOverviewTalk references it through its
 * nullable sponsor property.
 */
package com.renmefen.domain.models.live

data class LiveConfOverviewSponsor(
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
