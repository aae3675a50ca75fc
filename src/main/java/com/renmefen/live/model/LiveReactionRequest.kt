/*
 * Reaction envelope holding the type, the reaction data and the user's JWT.
 */
package com.renmefen.live.model

data class LiveReactionRequest(
    val type: String,
    val data: LiveReactionRequestData,
    val jwt: String
)
