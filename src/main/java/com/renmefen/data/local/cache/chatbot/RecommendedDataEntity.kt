/*
 * Row of recommended_data that holds only an id, which groups course and material rows and must
 * equal an existing message's messageId.
 */
package com.renmefen.data.local.cache.chatbot

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "recommended_data",
    foreignKeys = [ForeignKey(
        entity = ChatMessageEntity::class,
        parentColumns = ["messageId"],
        childColumns = ["id"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class RecommendedDataEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
)
