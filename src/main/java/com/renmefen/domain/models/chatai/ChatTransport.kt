/*
 * Carries a message's type, time, readable time and optional sender.
 */
package com.renmefen.domain.models.chatai

data class ChatTransport(val type: String, val time: Long, val timeHuman: String, val from: ChatFromUser?)
