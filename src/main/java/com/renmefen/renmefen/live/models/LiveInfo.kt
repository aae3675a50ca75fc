/*
 * Holds a live's id, socket URL and private flag; userJwt may be null.
 */
package com.renmefen.renmefen.live.models

data class LiveInfo(
    val id: Int,
    val liveSocketUrl: String,
    val userJwt: String?,
    val isPrivate: Boolean
)
