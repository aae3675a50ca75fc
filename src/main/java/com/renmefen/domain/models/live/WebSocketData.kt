/*
 * Holds the nullable payload fields of one live socket message, so any field may be absent.
 */
package com.renmefen.domain.models.live

/**
 * Six fields are var (liked, likesAmount, parentId, title, status, options) and can change in
 * place.
 */
data class WebSocketData(
    val createdAt: String?,
    val id: String?,
    var liked: Boolean?,
    var likesAmount: Int?,
    val url: String?,
    val message: String?,
    val nonce: String?,
    val author: WebSocketAuthor?,
    val userId: String?,
    var parentId: String?,
    val messageType: String?,
    val type: String?,
    var title: String?,
    var status: String?,
    var options: List<WebSocketOption>?,
    val voted: Boolean?
)
