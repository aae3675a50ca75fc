/*
 * Holds one page of chat messages plus the paging counters for that listing.
 */
package com.renmefen.domain.model.live

data class LiveChatMessages(
    val count: Int,
    val pageNumber: Int,
    val pageSize: Int,
    val results: List<LiveChatMessage>,
    val totalPages: Int
)
