/*
 * Parsed live token response: the access string, its exp number, service addresses and headers.
 */
package com.renmefen.data.remote.models.live

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveTokenDto(
    val access: String,
    val exp: Long,
    val microservices: LiveMicroservicesDto,
    val headers: LiveHeadersDto
)
