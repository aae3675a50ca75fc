/*
 * Holds an author's display fields and numeric userId, all of them required.
 */
package com.renmefen.data.remote.models.live.model.responses

data class LiveAuthor(
    val avatar: String,
    val name: String,
    val username: String,
    val badge: String,
    val userId: Int
)
