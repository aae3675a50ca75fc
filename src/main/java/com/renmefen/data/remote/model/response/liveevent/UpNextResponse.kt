/*
 * Decodes an up-next reply with kotlinx.serialization; missing keys fall back to false and null,
 * while an explicit JSON null stays null.
 */
package com.renmefen.data.remote.model.response.liveevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpNextResponse(
    @SerialName("happening_now")
    val happeningNow: Boolean? = false,
    @SerialName("streaming_slug")
    val streamingSlug: String? = null
)
