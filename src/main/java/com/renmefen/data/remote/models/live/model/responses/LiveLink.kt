/*
 * All fields default, so no-argument construction works; data is null unless passed.
 */
package com.renmefen.data.remote.models.live.model.responses

data class LiveLink(
    val id: String = "",
    val liked: Boolean = false,
    val likes: Int = 0,
    val roomId: String = "",
    val type: String = "",
    val userId: Int = 0,
    val data: LiveChatData? = null
)
