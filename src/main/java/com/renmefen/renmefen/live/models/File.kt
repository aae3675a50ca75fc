/*
 * Holds one file entry of a room with like count and state; every field has a default, so it can
 * be built with no arguments.
 */
package com.renmefen.renmefen.live.models

data class File(
    val createdAt: String = "",
    val data: Data? = null,
    val id: String? = "",
    val liked: Boolean = false,
    val likes: Int = 0,
    val parent: Any? = null,
    val roomId: String = "",
    val type: String = "",
    val userId: Int = 0
)
