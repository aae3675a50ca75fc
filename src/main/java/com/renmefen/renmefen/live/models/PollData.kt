/*
 * Describes one poll by id, nonce and title, with its options in list order.
 */
package com.renmefen.renmefen.live.models

data class PollData(
    val id: String,
    val nonce: String,
    val options: List<PollOption>,
    val title: String,
)
