/*
 * Room access to chat messages, where inserting replaces a message with the same id and reading
 * returns every stored row.
 */
package com.renmefen.data.local.cache.chatai

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ChatAdaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChatMessage(chatMessage: ChatAiMessageEntity)

    @Query("SELECT * FROM chat_messages_ai")
    suspend fun getAllChatMessages(): List<ChatAiMessageEntity>
}
