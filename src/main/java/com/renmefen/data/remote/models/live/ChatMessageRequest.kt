/*
 * Envelope pairing a chat message with a type and JWT.
 */
package com.renmefen.data.remote.models.live

data class ChatMessageRequest(
    val type: String,
    val jwt: String,
    val data: ChatMessageDataRequest
)
