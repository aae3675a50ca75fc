/*
 * Reaction payload; nonce defaults to the current time in milliseconds, as a string.
 */
package com.renmefen.live.model

data class LiveReactionRequestData(
    val nonce: String = System.currentTimeMillis().toString(),
    val userId: Int,
    val parentId: String,
    val questionId: String,
    val messageType: String,
    val type: String
)
