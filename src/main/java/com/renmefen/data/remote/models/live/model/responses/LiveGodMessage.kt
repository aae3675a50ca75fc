/*
 * Holds a room's god message; its data and userId may be null.
 */
package com.renmefen.data.remote.models.live.model.responses

data class LiveGodMessage(
    val data: GodMessageData?,
    val roomId: String,
    val type: String,
    val userId: Int?
)
