/*
 * Holds an author's display and identity fields as immutable strings, likes included.
 */
package com.renmefen.domain.models.live

data class WebSocketAuthor(
    val avatar: String,
    val likes: String,
    val badge: String,
    val name: String,
    val username: String,
    val userId: String,
)
