/*
 * Wraps a message payload with a type tag, optional user id and jwt.
 */
package com.renmefen.domain.models.live

data class WebSocketSendMessage(
    val type: String,
    val data: WebSocketSendData,
    val userId: String?,
    val jwt: String
)
