/*
 * Maps a stored chat message and its optional recommendation graph to a domain ChatBot, turning
 * null question or response into empty strings and handing recommendations to
 * RecommendedDataMapper.
 */
package com.renmefen.data.local.cache.chatbot.mappers

import android.util.Log
import com.renmefen.data.local.cache.chatbot.ChatMessageWithRecommendedData
import com.renmefen.domain.models.chatbot.ChatBot

object ChatBotMessageEntityMapper :
    (ChatMessageWithRecommendedData) -> ChatBot? {
    override fun invoke(entity: ChatMessageWithRecommendedData): ChatBot? {
        return try {
            ChatBot(
                id = entity.chatMessage.messageId,
                question = entity.chatMessage.question.orEmpty(),
                response = entity.chatMessage.response.orEmpty(),
                recommendedData = RecommendedDataMapper(entity.recommendedData)
            )
        } catch (e: Exception) {
            // Any exception thrown while mapping is logged and yields null, so callers must handle
            // a missing ChatBot.
            Log.e("MyApp", "An exception occurred while mapping ChatMessageMapper", e)
            null
        }
    }
}
