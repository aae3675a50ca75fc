/*
 * Data part of a chat message; nonce and createdAt default to the time the object is built.
 */
package com.renmefen.live.model

import java.sql.Timestamp

data class ChatMessageDataRequest(
    var liked: Boolean = false,
    var likesAmount: Int = 0,
    val message: String,
    var nonce: String = System.currentTimeMillis().toString(),
    val createdAt: String = Timestamp(System.currentTimeMillis()).toString(),
)
