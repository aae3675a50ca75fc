/*
 * A banner's price and flag, both kept as strings, so no number is parsed here.
 */
package com.renmefen.data.remote.models.home.banner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PricingDto(
    @Json(name = "price") val price: String? = "",
    @Json(name = "flag") val flag: String? = ""
)
