/*
 * Wraps one LiveChatData with a type string and a UserId string.
 */
package com.renmefen.domain.model.live

data class LiveChat(
    val type: String,
    val data: LiveChatData,
    val UserId: String
)
