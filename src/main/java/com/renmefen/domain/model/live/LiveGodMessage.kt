/*
 * Room-scoped message whose payload reuses the remote response type GodMessageData and may be
 * null.
 */
package com.renmefen.domain.model.live

import com.renmefen.data.remote.models.live.model.responses.GodMessageData

data class LiveGodMessage(
    val data: GodMessageData?,
    val roomId: String,
    val type: String,
    val userId: Int?
)
