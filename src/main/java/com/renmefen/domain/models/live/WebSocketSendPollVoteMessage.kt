/*
 * Wraps a poll vote payload with a type tag and jwt.
 */
package com.renmefen.domain.models.live

data class WebSocketSendPollVoteMessage(
    val type: String,
    val data: WebSocketSendPollVoteData,
    val jwt: String
)
