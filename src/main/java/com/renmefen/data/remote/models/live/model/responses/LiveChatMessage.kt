/*
 * Holds one live-room chat message with its payload, room, type and like state; userId and parent
 * may be omitted.
 */
package com.renmefen.data.remote.models.live.model.responses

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
