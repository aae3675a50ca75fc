/*
 * Holds a live room's id, socket URL, user JWT and privacy flag, plus the social title, image and
 * slug.
 */
package com.renmefen.data.remote.models.live.model.responses

data class LiveInfo(
    val id: Int,
    val liveSocketUrl: String,
    val userJwt: String,
    val isPrivate: Boolean,
    val socialTitle: String,
    val socialImage: String,
    val slug: String
)
