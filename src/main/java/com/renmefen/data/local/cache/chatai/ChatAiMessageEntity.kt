/*
 * Room row for one chat message, keyed by a caller-supplied id.
 */
package com.renmefen.data.local.cache.chatai

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chat_messages_ai")
data class ChatAiMessageEntity(
    @PrimaryKey val id: Long,
    val message: String
)
