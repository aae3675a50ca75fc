/*
 * Pairs a chat type string with its LiveChatData payload and a UserId kept as a String.
 */
package com.renmefen.data.remote.models.live.model.responses

data class LiveChat(
    val type: String,
    val data: LiveChatData,
    val UserId: String
)
