/*
 * Holds one live-room chat message; userId defaults to null and parent to an empty string.
 */
package com.renmefen.domain.model.live

data class LiveChatMessage(
    val createdAt: String,
    val data: LiveChatData,
    val id: String,
    val liked: Boolean,
    val likes: Int,
    val roomId: String,
    val type: String,
    val userId: Int? = null,
    val parent: String? = ""
)
