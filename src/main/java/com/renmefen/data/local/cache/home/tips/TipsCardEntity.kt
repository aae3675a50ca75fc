/*
 * Room row for one tips card under a home item, with its call-to-action and its images each held
 * as a single string column.
 */
package com.renmefen.data.local.cache.home.tips

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.TypeConverters
import com.renmefen.data.local.cache.CtaEntityTypeConverter
import com.renmefen.data.local.cache.home.ItemHomeEntity

/**
 * Keyed on item_id plus id; removing the parent ItemHomeEntity row cascades to its tips cards.
 */
@Entity(
    tableName = "home_cards_tips",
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
data class TipsCardEntity(
    val id: Int,
    @ColumnInfo(name = "item_id") val itemId: String,
    val ctaData: String?,
    val images: String
)
