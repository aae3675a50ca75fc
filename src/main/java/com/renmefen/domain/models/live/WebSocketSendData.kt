/*
 * Outgoing message payload; nonce and createdAt default to whole epoch seconds, e.g. 1234567 ms
 * gives "1234".
 */
package com.renmefen.domain.models.live

data class WebSocketSendData(
    var id: String?,
    var liked: Boolean = false,
    var likesAmount: Int = 0,
    val message: String?,
    var nonce: String = "${System.currentTimeMillis() / 1000}",
    val createdAt: String? = "${System.currentTimeMillis() / 1000}"
)
