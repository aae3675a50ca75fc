/*
 * Holds one post's title, content, slug, cover image and created_at text.
 */
package com.renmefen.renmefen.blog.models

data class BlogPost(
    val id: Int,
    val pk: Int,
    val title: String,
    val created_at: String,
    val content: String,
    val cover_image: String,
    val slug: String
)
