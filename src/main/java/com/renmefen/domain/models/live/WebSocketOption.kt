/*
 * One entry of WebSocketData.options, with nullable id, text, total and Double percent.
 */
package com.renmefen.domain.models.live

data class WebSocketOption(
    val optionId: Int?,
    val optionText: String?,
    val total: Int?,
    val percent: Double?
)
