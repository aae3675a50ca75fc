/*
 * Holds a live session's details as decoded from a remote response.
 */
package com.renmefen.data.remote.model.response.live

import kotlinx.serialization.Serializable

/**
 * A missing isPrivate key decodes as false, but an explicit null stays null.
 */
@Serializable
data class LiveInfoApi(
    val id: Int,
    val socialTitle: String?,
    val socialImage: String?,
    val slug: String,
    val isPrivate: Boolean? = false,
    val userJwt: String?,
    val liveSocketUrl: String,
)
