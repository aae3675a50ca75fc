/*
 * Immutable record of one room entry: its payload, creation time, like state and count, type,
 * parent, and the room and user ids.
 */
package com.renmefen.renmefen.live.models

data class Result(
    val createdAt: String,
    val data: Data,
    val id: String,
    val liked: Boolean,
    val likes: Int,
    val parent: Any,
    val roomId: String,
    val type: String,
    val userId: Int
)
