/*
 * Decodes one room item with chat data and like state; every property has a default, so missing
 * JSON keys still decode.
 */
package com.renmefen.data.remote.model.response.live

import kotlinx.serialization.Serializable

@Serializable
data class FileApi(
    val data: ChatDataApi? = null,
    val id: String? = "",
    val liked: Boolean = false,
    val likes: Int = 0,
    val roomId: String = "",
    val type: String = "",
    val userId: Int = 0
)
