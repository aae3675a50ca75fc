/*
 * Holds one link entry of a room; like File, every field has a default, so it can be built with no
 * arguments.
 */
package com.renmefen.renmefen.live.models

data class Link(
    val createdAt: String = "",
    val id: String = "",
    val liked: Boolean = false,
    val likes: Int = 0,
    val parent: Any? = null,
    val roomId: String = "",
    val type: String = "",
    val userId: Int = 0,
    val data: Data? = null
)
