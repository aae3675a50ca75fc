/*
 * Describes one live-room link with like state; every field has a default.
 */
package com.renmefen.domain.model.live

data class LiveLink(
    val id: String = "",
    val liked: Boolean = false,
    val likes: Int = 0,
    val roomId: String = "",
    val type: String = "",
    val userId: Int = 0,
    val data: LiveChatData? = null
)
