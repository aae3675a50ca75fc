/*
 * Wraps one page of chat messages with the total count, page number, page size and total pages.
 */
package com.renmefen.data.remote.models.live.model.responses

data class LiveChatMessages(
    val count: Int,
    val pageNumber: Int,
    val pageSize: Int,
    val results: List<LiveChatMessage>,
    val totalPages: Int
)
