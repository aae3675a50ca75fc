/*
 * Moshi-parsed dynamic card with text, a link, an image and a start and end background color, read
 * from snake_case JSON keys.
 */
package com.renmefen.data.remote.models.dynamic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys default to empty strings; explicit JSON nulls stay null.
 */
@JsonClass(generateAdapter = true)
data class DynamicCardDataDto (
    @Json(name = "contract_type") val contractType: String? = "",
    val title: String? = "",
    val description: String? = "",
    val url: String? = "",
    @Json(name = "background_start_color") val backgroundStartColor: String? = "",
    @Json(name = "background_end_color") val backgroundEndColor: String? = "",
    @Json(name = "image_url") val imageUrl: String? ="",
)
