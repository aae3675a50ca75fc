/*
 * Holds one chat item's payload, where options is nullable and required while every other field
 * has a default.
 */
package com.renmefen.data.remote.models.live.model.responses

data class LiveChatData(
    val options: List<LivePollOption>?,
    val createdAt: String = "",
    var liked: Boolean = false,
    var likesAmount: Int = 0,
    val message: String = "",
    val nonce: String = "",
    val author: LiveAuthor? = null,
    val url: String? = "",
    val id: String = "",
    val parentId: String = "",
    val title: String = ""
)
