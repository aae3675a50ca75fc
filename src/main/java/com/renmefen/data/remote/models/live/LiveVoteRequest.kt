/*
 * Wraps a vote payload with a message type tag and a JWT string.
 */
package com.renmefen.data.remote.models.live

data class LiveVoteRequest(
    val type: String,
    val jwt: String,
    val data: LiveVoteRequestData
)
