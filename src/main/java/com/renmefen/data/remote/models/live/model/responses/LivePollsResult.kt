/*
 * Wraps required LivePollData; other fields default to empty strings, zero or false.
 */
package com.renmefen.data.remote.models.live.model.responses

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
