/*
 * Like payload naming user, parent, question and message type; nonce defaults to whole epoch
 * seconds.
 */
package com.renmefen.domain.models.live

data class WebSocketSendLikeData(
    var nonce: String = "${System.currentTimeMillis() / 1000}",
    val userId: Int,
    var parentId: String,
    val questionId: String,
    val messageType: String,
    val type: String
)
