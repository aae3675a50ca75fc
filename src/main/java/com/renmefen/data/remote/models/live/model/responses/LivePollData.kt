/*
 * A poll's id, nonce, title and options; no field has defaults.
 */
package com.renmefen.data.remote.models.live.model.responses

data class LivePollData(
    val id: String,
    val nonce: String,
    val options: List<LivePollOption>,
    val title: String
)
