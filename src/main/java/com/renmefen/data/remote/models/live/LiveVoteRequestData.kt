/*
 * Vote payload naming the chosen option and the parent it belongs to.
 */
package com.renmefen.data.remote.models.live

data class LiveVoteRequestData(
    val nonce: String = System.currentTimeMillis().toString(),
    val optionId: Int,
    val parentId: String
)
