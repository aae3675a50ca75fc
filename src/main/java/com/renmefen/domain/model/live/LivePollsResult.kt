/*
 * Attaches poll data to its room, user and parent; only data lacks a default.
 */
package com.renmefen.domain.model.live

data class LivePollsResult(
    val data: LivePollData,
    val id: String = "",
    val parent: String = "",
    val parentId: String = "",
    val roomId: String = "",
    val type: String = "",
    val userId: Int = 0,
    val isToVote: Boolean = false
)
