/*
 * Holds one bot answer with its question, optional recommendations and tags; only question can be
 * reassigned.
 */
package com.renmefen.domain.models.chatbot

data class ChatBot(
    val id: Long = 0,
    var question: String,
    val response: String,
    val recommendedData: RecommendedData? = null,
    val tags: List<String>? = emptyList()
)
