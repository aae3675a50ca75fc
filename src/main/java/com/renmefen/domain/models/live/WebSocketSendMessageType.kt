/*
 * Carries only a type string, with no payload or jwt.
 */
package com.renmefen.domain.models.live

data class WebSocketSendMessageType(
    val type: String,
)
