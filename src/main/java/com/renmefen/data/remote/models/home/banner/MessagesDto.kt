/*
 * Banner message texts read from JSON keys whose names mix different styles.
 */
package com.renmefen.data.remote.models.home.banner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagesDto(
    @Json(name = "PromoBanner.cta") val promoBannerCta: String? = "",
    @Json(name = "countdown_text") val countdownText: String? = "",
    @Json(name = "PromoBanner_details_previous_saving") val promoBannerDetailsPreviousSaving: String? = ""
)
