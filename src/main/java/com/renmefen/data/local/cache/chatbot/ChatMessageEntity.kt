/*
 * Row of chat_bot_message holding one question, its response and an optional recommended_data id;
 * the caller sets messageId, which is not generated.
 */
package com.renmefen.data.local.cache.chatbot

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chat_bot_message")
data class ChatMessageEntity(
    @PrimaryKey
    var messageId: Long = 0,
    var question: String? = null,
    var response: String? = null,
    @ColumnInfo(name = "recommended_data_id")
    var recommendedDataId: Long? = null
)
