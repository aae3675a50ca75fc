package com.renmefen.data.remote.models.cta

import com.squareup.moshi.JsonClass

/**
 * The call to action of a card or agenda item in the API answer: its type and payload text.
 */
@JsonClass(generateAdapter = true)
data class CtaDto(
    val payload: String? = "",
    val type: String? = ""
)
