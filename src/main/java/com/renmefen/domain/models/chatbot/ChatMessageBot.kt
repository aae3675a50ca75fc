/*
 * One chat entry, either user text or a bot reply; date has no default.
 */
package com.renmefen.domain.models.chatbot

data class ChatMessageBot(
    val questionUser: String?,
    val isChatBotMessage: Boolean = false,
    var chatBot: ChatBot? = null,
    val isDefaultMessage:Boolean = false,
    val date: Long
)
