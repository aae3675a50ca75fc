/*
 * Decodes an id and two colour strings from the JSON keys color_text and color_bg.
 */
package com.renmefen.data.remote.model.response.liveevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing keys still decode.
 */
@Serializable
data class EventDetailCTAResponse(
    val id: Int? = null,
    @SerialName("color_text")
    val colorText: String? = null,
    @SerialName("color_bg")
    val colorBackground: String? = null
)
