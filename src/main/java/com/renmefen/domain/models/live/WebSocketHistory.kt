/*
 * One page of past socket messages in results, with nullable paging fields.
 */
package com.renmefen.domain.models.live

data class WebSocketHistory(
    val next: String?,
    val previous: String?,
    val count: Int?,
    val totalPages: Int?,
    val pageSize: Int?,
    val pageNumber: Int?,
    val results: List<WebSocketInformation>?
)
