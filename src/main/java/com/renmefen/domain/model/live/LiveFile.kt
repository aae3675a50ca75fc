/*
 * Every field has a default, so LiveFile() builds an empty instance with null data.
 */
package com.renmefen.domain.model.live

data class LiveFile(
    val data: LiveChatData? = null,
    val id: String? = "",
    val liked: Boolean = false,
    val likes: Int = 0,
    val roomId: String = "",
    val type: String = "",
    val userId: Int = 0
)
