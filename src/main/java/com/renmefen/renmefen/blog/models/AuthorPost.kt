/*
 * Immutable value holding an author's id, username and avatar string.
 */
package com.renmefen.renmefen.blog.models

data class AuthorPost(
    val id: Int,
    val username: String,
    val avatar: String
)
