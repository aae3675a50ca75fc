/*
 * Converts a domain ChatBot into the Room message-plus-recommendations graph that
 * ChatBotMessageEntityMapper reads back. The message entity is built first so that its messageId
 * can key the recommendation row. Courses and materials each pass through their own to-entity
 * mapper. When the ChatBot has no recommendedData, the graph holds only the message.
 */
package com.renmefen.data.local.cache.chatbot.mappers

import com.renmefen.data.local.cache.chatbot.ChatMessageEntity
import com.renmefen.data.local.cache.chatbot.ChatMessageWithRecommendedData
import com.renmefen.data.local.cache.chatbot.CourseChatEntity
import com.renmefen.data.local.cache.chatbot.MaterialChatEntity
import com.renmefen.data.local.cache.chatbot.RecommendedDataEntity
import com.renmefen.data.local.cache.chatbot.RecommendedDataWithCoursesAndMaterials
import com.renmefen.domain.models.chatbot.ChatBot
import com.renmefen.domain.models.chatbot.CourseChat
import com.renmefen.domain.models.chatbot.MaterialChat
import com.renmefen.domain.models.chatbot.RecommendedData

object ChatBotMessageMapper : (ChatBot) -> ChatMessageWithRecommendedData {
    override fun invoke(domainModel: ChatBot): ChatMessageWithRecommendedData {
        val chatEntity = ChatMessageEntity(
            messageId = domainModel.id,
            question = domainModel.question,
            response = domainModel.response
        )

        // A null recommendedData gives a null relation here, and the message is still returned
        // with it.
        val recommendedDataWithCoursesAndMaterials = domainModel.recommendedData?.let {
            // The recommended row is linked to the message through its id, which takes the
            // message's messageId.
            val recommendedEntity = RecommendedDataEntity(
                id = chatEntity.messageId,
            )
            // A null course list stays null rather than becoming empty; each course keeps its own
            // domain id.
            val courses = it.courses?.map { course ->
                CourseChatToEntityMapper(course)
            }
            // Materials follow the same rule as courses: null stays null, and each element is
            // copied field by field.
            val materials = it.materials?.map { material ->
                MaterialChatToEntityMapper(material)
            }

            RecommendedDataWithCoursesAndMaterials(
                recommendedData = recommendedEntity,
                courses = courses,
                materials = materials
            )
        }

        return ChatMessageWithRecommendedData(
            chatMessage = chatEntity,
            recommendedData = recommendedDataWithCoursesAndMaterials
        )
    }

}
