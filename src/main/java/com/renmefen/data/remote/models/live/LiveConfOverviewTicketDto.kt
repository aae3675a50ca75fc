/*
 * Holds one ticket option; every field is nullable, so any key may be absent.
 */
package com.renmefen.data.remote.models.live

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveConfOverviewTicketDto(
    val name: String?,
    val type: String?,
    val subtitle: String?,
    val buyUrl: String?
)
