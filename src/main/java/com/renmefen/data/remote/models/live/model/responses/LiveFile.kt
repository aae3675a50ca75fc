/*
 * Holds a live-room file entry; every field has a default, so a caller can set only some of them.
 */
package com.renmefen.data.remote.models.live.model.responses

data class LiveFile(
    val data: LiveChatData? = null,
    val id: String? = "",
    val liked: Boolean = false,
    val likes: Int = 0,
    val roomId: String = "",
    val type: String = "",
    val userId: Int = 0,
)
