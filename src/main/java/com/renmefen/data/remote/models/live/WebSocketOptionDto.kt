/*
 * One option with its text, total count and percent share.
 */
package com.renmefen.data.remote.models.live

data class WebSocketOptionDto(
    val optionId: Int?,
    val optionText: String?,
    val total: Int?,
    val percent: Double?
)
