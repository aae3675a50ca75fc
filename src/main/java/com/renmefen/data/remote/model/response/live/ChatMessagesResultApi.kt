/*
 * Holds one decoded live chat message, including its nested data, like count and room.
 */
package com.renmefen.data.remote.model.response.live

import kotlinx.serialization.Serializable

/**
 * If absent from the input, userId becomes null and parent becomes an empty string.
 */
@Serializable
data class ChatMessagesResultApi(
    val createdAt: String,
    val data: ChatDataApi,
    val id: String,
    val liked: Boolean,
    val likes: Int,
    val roomId: String,
    val type: String,
    val userId: Int? = null,
    val parent: String? = ""
)
