/*
 * Ties an action id and type string to its ChatTypeAction payload.
 */
package com.renmefen.domain.models.chatai

data class ChatApplicationAction(
    val id: String,
    val type: String,
    val data: ChatTypeAction
)
