/*
 * Bundles an access string and its exp number with the service URLs and headers.
 */
package com.renmefen.domain.models.live

data class LiveToken(
    val access: String,
    val exp: Long,
    val microservices: LiveMicroservices,
    val headers: LiveHeaders
)
