/*
 * Serializable record with like state, room, type, user and an optional ChatDataApi payload.
 */
package com.renmefen.data.remote.model.response.live

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode input that omits any key; data
 * stays null when absent.
 */
@Serializable
data class LinkApi(
    val id: String = "",
    val liked: Boolean = false,
    val likes: Int = 0,
    val roomId: String = "",
    val type: String = "",
    val userId: Int = 0,
    val data: ChatDataApi? = null
)
