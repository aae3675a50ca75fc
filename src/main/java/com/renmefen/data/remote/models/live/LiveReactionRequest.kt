/*
 * Wraps a reaction payload with a message type tag and a JWT string.
 */
package com.renmefen.data.remote.models.live

data class LiveReactionRequest(
    val type: String,
    val data: LiveReactionRequestData,
    val jwt: String
)
