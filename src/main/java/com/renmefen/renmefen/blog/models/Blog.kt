/*
 * Pairs an optional list of post items with authors keyed by string.
 */
package com.renmefen.renmefen.blog.models

import java.util.HashMap

data class Blog(
    val results: List<BlogPostItem>? = null,
    val authors: HashMap<String, AuthorPost>,
)
