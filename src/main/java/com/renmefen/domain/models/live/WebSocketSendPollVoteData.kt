/*
 * Poll vote payload; dividing by 1000.0 gives a fractional nonce, e.g. "1234.567".
 */
package com.renmefen.domain.models.live

data class WebSocketSendPollVoteData(
    var nonce: String = "${System.currentTimeMillis() / 1000.0}",
    val optionId: Int,
    val parentId: String
)
