/*
 * Groups a list of ChatApplicationMessageContent under a string id and type.
 */
package com.renmefen.domain.models.chatai

data class ListData(
    val id: String,
    val type: String,
    val data: List<ChatApplicationMessageContent>
)
