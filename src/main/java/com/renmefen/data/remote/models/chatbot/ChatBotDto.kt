package com.renmefen.data.remote.models.chatbot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @property response: response to chat bot's message
 * @property recommendedData: recommends materials weather course or learning path
 * @property tags: Chat bot tags
 */
@JsonClass(generateAdapter = true)
data class ChatBotDto(
    val response: String? = "",
    @Json(name = "recommended_data")
    val recommendedData: RecommendedDataDto? = RecommendedDataDto(),
    val tags: List<String>? = listOf()
)
