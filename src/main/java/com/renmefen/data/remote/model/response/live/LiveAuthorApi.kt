/*
 * Decodes a user profile from JSON; keys must match property names exactly, including userId.
 */
package com.renmefen.data.remote.model.response.live

import kotlinx.serialization.Serializable

@Serializable
data class LiveAuthorApi(
    val avatar: String,
    val name: String,
    val username: String,
    val badge: String,
    val userId: Int
)
