/*
 * One page of event history: paging links, counts and a list of message envelopes.
 */
package com.renmefen.data.remote.models.live

data class WebSocketHistoryDto(
    val next: String?,
    val previous: String?,
    val count: Int?,
    val totalPages: Int?,
    val pageSize: Int?,
    val pageNumber: Int?,
    val results: List<WebSocketInformationDto>?
)
