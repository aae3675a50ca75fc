/*
 * Plain title and description pair, with no Moshi annotations, unlike the request models beside
 * it.
 */
package com.renmefen.data.remote.models.chatbot.model.request

data class ShortcutDto(
    val title: String,
    val description: String
)
