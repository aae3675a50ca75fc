/*
 * Defines the Room table home_cards_dynamic, where each row is a dynamic card that belongs to one
 * home item. The key combines item_id and id, so the same card id can appear under several home
 * items.
 */
package com.renmefen.data.local.cache.home.dynamic

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import com.renmefen.data.local.cache.home.ItemHomeEntity

/**
 * With CASCADE, deleting a parent ItemHomeEntity row also deletes its dynamic cards. A row can
 * only be inserted when its item_id matches an existing parent.
 */
@Entity(
    tableName = "home_cards_dynamic",
    primaryKeys = ["item_id", "id"],
    foreignKeys = [
        ForeignKey(
            entity = ItemHomeEntity::class,
            parentColumns = arrayOf("item_id"),
            childColumns = arrayOf("item_id"),
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class DynamicCardEntity(
    val id: String = "",
    @ColumnInfo(name = "item_id") val itemId: String = "",
    @ColumnInfo(name = "contract_type") val contractType: String? = "",
    val title: String? = "",
    val description: String? = "",
    val url: String? = "",
    @ColumnInfo(name = "background_start_color") val backgroundStartColor: String? = "",
    @ColumnInfo(name = "background_end_color") val backgroundEndColor: String? = "",
    @ColumnInfo(name = "image_url") val imageUrl: String? = "",
)
