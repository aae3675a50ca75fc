/*
 * Outgoing envelope pairing domain-level type and data with a JWT and a nullable user id.
 */
package com.renmefen.data.remote.models.live

import com.renmefen.domain.models.live.WebSocketSendData
import com.renmefen.domain.models.live.WebSocketSendMessageType

data class WebSocketSendMessageDto(
    val type: WebSocketSendMessageType,
    val data: WebSocketSendData,
    val userId: String?,
    val jwt: String,
)
