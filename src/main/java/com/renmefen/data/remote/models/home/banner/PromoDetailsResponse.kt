/*
 * Wraps the promo details under the JSON key data; decoding fails if it is missing or null.
 */
package com.renmefen.data.remote.models.home.banner

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoDetailsResponse(
    val data: PromoDetailsDto
)
