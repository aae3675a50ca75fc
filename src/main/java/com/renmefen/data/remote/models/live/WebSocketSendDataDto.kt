/*
 * Outgoing chat message payload; likes default to none, nonce to current Unix seconds.
 */
package com.renmefen.data.remote.models.live

data class WebSocketSendDataDto(
    var id: String,
    var liked: Boolean = false,
    var likesAmount: Int = 0,
    val message: String,
    var nonce: String = (System.currentTimeMillis() / 1000).toString(),
    val createdAt: String,
)
