/*
 * Holds the required content text and hits count; neither field has a default.
 */
package com.renmefen.data.remote.models.chatbot

data class ChatBotRequest(
    val content: String,
    val hits: Int
)
