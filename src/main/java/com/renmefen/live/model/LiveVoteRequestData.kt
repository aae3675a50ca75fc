/*
 * Holds option and parent ids, plus a nonce that defaults to the current epoch milliseconds as
 * text.
 */
package com.renmefen.live.model

data class LiveVoteRequestData(
    val nonce: String = System.currentTimeMillis().toString(),
    val optionId: Int,
    val parentId: String
)
