package com.renmefen.renmefen.live.models

/**
 * One page of the live chat history, newest first.
 */
data class ChatMessages(
    val count: Int,
    val pageNumber: Int,
    val pageSize: Int,
    val results: List<Result>,
    val totalPages: Int
)
