/*
 * Moshi-generated adapter model for one live websocket event; every field is nullable, so keys an
 * event omits decode to null.
 */
package com.renmefen.data.remote.models.live

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebSocketDataDto(
    val createdAt: String?,
    val id: String?,
    val liked: Boolean?,
    val likesAmount: Int?,

    val url: String?,
    val message: String?,
    val nonce: String?,
    val author: WebSocketAuthorDto?,
    var userId: String?,
    var parentId: String?,
    val messageType: String?,


    val type: String?,
    val title: String?,
    val status: String?,
    var options: List<WebSocketOptionDto>?,
    val voted: Boolean?
)
