package com.renmefen.renmefen.live.models

import com.renmefen.domain.model.live.LiveAuthor

/**
 * Payload of a live socket event or stored item (chat message, poll, file, link, god message).
 * liked and likesAmount change in place when a reaction arrives.
 */
data class Data(
    val createdAt: String = "",
    var liked: Boolean = false,
    var likesAmount: Int? = 0,
    val message: String = "",
    val nonce: String = "",
    val author: LiveAuthor? = null,
    val url: String? = null,
    val id: String = "",
    val parentId: String = "",
    val title: String = "",
    val options: List<PollOption>? = null
)
