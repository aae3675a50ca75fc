/*
 * Holds one page of chat message results and its paging counts, for kotlinx.serialization
 * decoding.
 */
package com.renmefen.data.remote.model.response.live

import kotlinx.serialization.Serializable

@Serializable
data class ChatMessagesApi(
    val count: Int,
    val pageNumber: Int,
    val pageSize: Int,
    val results: List<ChatMessagesResultApi>,
    val totalPages: Int
)
