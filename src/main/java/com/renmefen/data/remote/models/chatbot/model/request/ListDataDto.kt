/*
 * A list entry whose `data` nests further message contents; Moshi requires all three fields.
 */
package com.renmefen.data.remote.models.chatbot.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListDataDto (
    val id: String,
    val type: String,
    val data: List<ChatApplicationMessageContentDto>,
)
