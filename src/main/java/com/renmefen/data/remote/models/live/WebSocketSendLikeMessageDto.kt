/*
 * Pairs a like payload with a type string and JWT.
 */
package com.renmefen.data.remote.models.live

data class WebSocketSendLikeMessageDto(
    val type: String,
    val data: WebSocketSendLikeDataDto,
    val jwt: String
)
