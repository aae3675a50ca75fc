/*
 * Wraps PollData with room, parent and user details; every other field defaults to empty, zero or
 * false, so only data is required.
 */
package com.renmefen.renmefen.live.models

data class PollsResult(
    val data: PollData,
    val id: String = "",
    val parent: String = "",
    val parentId: String = "",
    val roomId: String = "",
    val type: String = "",
    val userId: Int = 0,
    val isToVote: Boolean = false
)
