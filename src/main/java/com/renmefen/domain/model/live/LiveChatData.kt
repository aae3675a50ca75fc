/*
 * Groups chat fields, and only liked and likesAmount can change after construction; options has no
 * default, so it must be passed, and may be null.
 */
package com.renmefen.domain.model.live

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
