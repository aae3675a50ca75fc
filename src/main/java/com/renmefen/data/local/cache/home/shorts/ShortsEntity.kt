/*
 * Room row for one short-video card under a home item; its call-to-action is a nullable JSON
 * string written and read by the mappers.
 */
package com.renmefen.data.local.cache.home.shorts

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.TypeConverters
import com.renmefen.data.local.cache.CtaEntityTypeConverter
import com.renmefen.data.local.cache.home.ItemHomeEntity

/**
 * Keyed on item_id plus id, so ids may repeat across items; deleting the parent ItemHomeEntity row
 * deletes its shorts.
 */
@Entity(
    tableName = "home_cards_shorts",
    primaryKeys = ["item_id", "id"],
    foreignKeys = [
        ForeignKey(
            entity = ItemHomeEntity::class,
            parentColumns = ["item_id"],
            childColumns = ["item_id"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
@TypeConverters(CtaEntityTypeConverter::class)
data class ShortsEntity(
    val id: Int,
    @ColumnInfo(name = "item_id") val itemId: String,
    val title: String,
    @ColumnInfo(name = "preview_url") val previewUrl: String,
    @ColumnInfo(name = "thumbnail_url") val thumbnailUrl: String,
    val url: String,
    val ctaData: String?
)
