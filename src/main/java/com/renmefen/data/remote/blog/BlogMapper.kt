/*
 * Converts blog API responses into domain Blog objects, replacing each missing field with zero or
 * an empty string. toBlogList maps each item, reuses toAuthorBlog for the author, and also stores
 * the author as a JSON string built with Gson.
 */
package com.renmefen.data.remote.blog

import com.google.gson.Gson
import com.renmefen.data.remote.model.response.blog.BlogApi
import com.renmefen.data.remote.model.response.blog.BlogAuthorApi
import com.renmefen.domain.model.blog.Blog
import com.renmefen.domain.model.blog.BlogAuthor
import com.renmefen.domain.model.blog.TimeType

fun List<BlogApi>.toBlogList(): List<Blog> {
    return map { BlogApi ->
        Blog(
            BlogApi.id ?: 0,
            BlogApi.author?.toAuthorBlog() ?: BlogAuthor(),
            BlogApi.banner ?: "",
            BlogApi.comments ?: 0,
            BlogApi.createdAt ?: "",
            BlogApi.likes ?: 0,
            BlogApi.time ?: 0,
            TimeType.from(BlogApi.timeType),
            BlogApi.title ?: "",
            BlogApi.url ?: "",
            Gson().toJson(BlogApi.author?.toAuthorBlog() ?: BlogAuthor()),
        )
    }
}

fun BlogAuthorApi.toAuthorBlog(): BlogAuthor {
    return BlogAuthor(
        avatar ?: "",
        name ?: "",
        profile ?: ""
    )
}
