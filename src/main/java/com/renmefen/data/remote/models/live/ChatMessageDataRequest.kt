/*
 * Chat message payload; each new instance stamps its nonce and createdAt with the current time
 * unless given.
 */
package com.renmefen.data.remote.models.live

import java.sql.Timestamp

data class ChatMessageDataRequest(
    var liked: Boolean = false,
    var likesAmount: Int = 0,
    val message: String,
    var nonce: String = System.currentTimeMillis().toString(),
    val createdAt: String = Timestamp(System.currentTimeMillis()).toString(),
)
