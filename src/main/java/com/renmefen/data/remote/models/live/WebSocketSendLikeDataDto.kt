/*
 * Like payload for a user, parent and question; nonce defaults to Unix seconds.
 */
package com.renmefen.data.remote.models.live

data class WebSocketSendLikeDataDto(
    var nonce: String = (System.currentTimeMillis() / 1000).toString(),
    val userId: Int,
    var parentId: String,
    val questionId: String,
    val messageType: String,
    val type: String,
)
