/*
 * Holds a live session's id, socket URL, user JWT, privacy flag, slug and social title and image.
 */
package com.renmefen.domain.model.live

data class LiveInfo(
    val id: Int,
    val liveSocketUrl: String,
    val userJwt: String,
    val isPrivate: Boolean,
    val socialTitle: String,
    val socialImage: String,
    val slug: String,
)
