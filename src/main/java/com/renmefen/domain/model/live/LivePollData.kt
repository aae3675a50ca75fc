/*
 * Holds one poll's title, options and nonce; every field is required.
 */
package com.renmefen.domain.model.live

data class LivePollData(
    val id: String,
    val nonce: String,
    val options: List<LivePollOption>,
    val title: String
)
