/*
 * Holds an author's avatar, name, username, badge and Int userId.
 */
package com.renmefen.domain.model.live

data class LiveAuthor(
    val avatar: String,
    val name: String,
    val username: String,
    val badge: String,
    val userId: Int
)
