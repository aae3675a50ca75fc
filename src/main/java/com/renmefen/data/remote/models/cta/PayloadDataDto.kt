/*
 * Moshi-parsed card payload; JSON key badge_url fills badgeUrl, and missing keys keep the
 * defaults.
 */
package com.renmefen.data.remote.models.cta

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayloadDataDto (
    val id: Int? = 0,
    val title: String? = "",
    val slug: String? = "",
    @Json(name = "badge_url") val badgeUrl: String? = ""
)
