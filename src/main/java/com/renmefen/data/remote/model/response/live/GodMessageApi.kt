/*
 * Decodes a room message; with no defaults, every key must appear under default Json settings,
 * even the nullable ones.
 */
package com.renmefen.data.remote.model.response.live

import kotlinx.serialization.Serializable

@Serializable
data class GodMessageApi(
    val data: GodMessageDataApi?,
    val roomId: String,
    val type: String,
    val userId: Int?,
)
