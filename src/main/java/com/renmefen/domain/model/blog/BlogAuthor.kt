/*
 * Describes a blog post author; each field defaults to an empty string.
 */
package com.renmefen.domain.model.blog

data class BlogAuthor(
    val avatarUrl: String = "",
    val name: String = "",
    val profile: String = ""
)
