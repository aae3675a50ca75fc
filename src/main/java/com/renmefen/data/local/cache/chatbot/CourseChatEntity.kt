/*
 * Row of course_items_chat describing one recommended course, with its title, link, badge and
 * description, tied to a recommended_data row through recommended_id.
 */
package com.renmefen.data.local.cache.chatbot

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Deleting the recommended_data row deletes its courses too.
 */
@Entity(
    tableName = "course_items_chat",
    foreignKeys = [ForeignKey(
        entity = RecommendedDataEntity::class,
        parentColumns = ["id"],
        childColumns = ["recommended_id"],
        onDelete = ForeignKey.CASCADE
    )]
)

data class CourseChatEntity(
    @PrimaryKey
    var id: Int? = null,
    @ColumnInfo(name = "recommended_id")
    var recommendedId: Long? = null,
    @ColumnInfo(name = "badge_url")
    var badgeUrl: String? = null,
    var description: String? = null,
    var title: String? = null,
    var url: String? = null
)
