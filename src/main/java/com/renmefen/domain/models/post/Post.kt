/*
 * Holds a post as just two strings, a title and a body text.
 */
package com.renmefen.domain.models.post

data class Post(
    val title: String,
    val text: String
)
