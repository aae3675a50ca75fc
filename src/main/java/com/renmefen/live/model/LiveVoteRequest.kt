/*
 * Poll vote envelope holding the type, the user's JWT and the vote data.
 */
package com.renmefen.live.model

data class LiveVoteRequest(
    val type: String,
    val jwt: String,
    val data: LiveVoteRequestData
)
