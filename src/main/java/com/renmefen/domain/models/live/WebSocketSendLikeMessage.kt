/*
 * Wraps a like payload with a type tag and the jwt.
 */
package com.renmefen.domain.models.live

data class WebSocketSendLikeMessage(
    val type: String,
    val data: WebSocketSendLikeData,
    val jwt: String
)
