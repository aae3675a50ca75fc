/*
 * Row of material_chat describing one recommended material, with its title, link, type and
 * thumbnail, tied to a recommended_data row through recommended_id.
 */
package com.renmefen.data.local.cache.chatbot

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Cascade delete removes these rows along with their recommended_data row; course_id has no
 * foreign key here.
 */
@Entity(
    tableName = "material_chat",
    foreignKeys = [ForeignKey(
        entity = RecommendedDataEntity::class,
        parentColumns = ["id"],
        childColumns = ["recommended_id"],
        onDelete = ForeignKey.CASCADE
    )]
)

data class MaterialChatEntity(
    @PrimaryKey
    var id: Int? = null,
    @ColumnInfo(name = "recommended_id")
    var recommendedId: Long? = null,
    var title: String? = null,
    var url: String? = null,
    @ColumnInfo(name = "material_type")
    var materialType: String? = null,
    @ColumnInfo(name = "thumbnail_url")
    var thumbnailUrl: String? = null,
    @ColumnInfo(name = "course_id")
    var courseId: Int? = null
)
