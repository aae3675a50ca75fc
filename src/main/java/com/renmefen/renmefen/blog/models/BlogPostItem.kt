/*
 * Post summary whose author and nullable categoryId are var, so reassignable after construction.
 */
package com.renmefen.renmefen.blog.models

data class BlogPostItem(
    val id: Int,
    val title: String,
    val cover_image: String,
    var author: AuthorPost,
    val author_id: Int,
    val related_course_id: Int,
    var categoryId: Int?
)
