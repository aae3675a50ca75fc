/*
 * Moshi model pairing a progress type with an amount.
 */
package com.renmefen.data.remote.models.progress

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgressDto(
    val type: String? = "",
    val amount: Int? = 0,
)
