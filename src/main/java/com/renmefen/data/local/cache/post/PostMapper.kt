/*
 * Maps a domain Post to a new row whose id Room generates.
 */
package com.renmefen.data.local.cache.post

import com.renmefen.domain.models.post.Post

fun Post.toEntity() = PostEntity(
    title = title,
    text = text
)
