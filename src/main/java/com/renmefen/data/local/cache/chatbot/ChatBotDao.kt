/*
 * Room access to the chatbot cache: the inserts write a message, its recommended_data row and that
 * row's course and material rows, and the reads return messages joined with those recommendations.
 */
package com.renmefen.data.local.cache.chatbot

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface ChatBotDao {
    /**
     * Insert parents first, since a recommended_data row needs its message and course or material
     * rows need their recommended_data row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChatMessage(chatMessage: ChatMessageEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecommendedData(recommendedData: RecommendedDataEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCourseChat(courseChat: CourseChatEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMaterialChat(materialChat: MaterialChatEntity)

    @Query("SELECT * FROM chat_bot_message")
    fun getChatMessages(): Flow<List<ChatMessageWithRecommendedData>?>

    @Query("SELECT * FROM chat_bot_message WHERE messageId = :id")
    fun getChatMessageById(id: Long): ChatMessageWithRecommendedData?

    @Update
    suspend fun updateChatMessage(chatMessage: ChatMessageEntity)
}
