/*
 * Describes one blog post with no defaults, so every field must be supplied at construction.
 */
package com.renmefen.domain.model.blog

data class Blog(
    val id: Int,
    val author: BlogAuthor,
    val bannerUrl: String,
    val numberOfComments: Int,
    val createdAt: String,
    val numberOfLikes: Int,
    val time: Int,
    val timeType: TimeType,
    val title: String,
    val url: String,
    val authorJson: String
)
