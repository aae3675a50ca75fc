/*
 * Query result pairing a message with the recommended_data row whose id equals its messageId;
 * recommended_data_id plays no part in that join.
 */
package com.renmefen.data.local.cache.chatbot

import androidx.room.Embedded
import androidx.room.Relation

data class ChatMessageWithRecommendedData(
    @Embedded val chatMessage: ChatMessageEntity,
    @Relation(
        entity = RecommendedDataEntity::class,
        parentColumn = "messageId",
        entityColumn = "id"
    )
    val recommendedData: RecommendedDataWithCoursesAndMaterials?
)
