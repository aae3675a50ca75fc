/*
 * Wraps socket data; type alone is non-null and can be reassigned.
 */
package com.renmefen.domain.models.live

data class WebSocketInformation(
    var type: String,
    val data: WebSocketData?,
    val userId: String?,
    val jwtData: WebSocketJwtData?
)
