/*
 * Chat message envelope with a type and the user's JWT, serialised by Gson.
 */
package com.renmefen.live.model

data class ChatMessageRequest(
    val type: String,
    val jwt: String,
    val data: ChatMessageDataRequest
)
