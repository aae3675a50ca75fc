/*
 * Moshi-parsed card holding an optional nested payload and a type string.
 */
package com.renmefen.data.remote.models.cta

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardDataDto(
    val payload: PayloadDataDto? = null,
    val type: String? = ""
)
