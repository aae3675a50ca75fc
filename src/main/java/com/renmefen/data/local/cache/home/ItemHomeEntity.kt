/*
 * Room row for one home-feed card, placed by filter, page and position; item_id ties it to the
 * card's typed content rows.
 */
package com.renmefen.data.local.cache.home

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * A row conflicts when it repeats either the three-part key or an existing item_id.
 */
@Entity(
    tableName = "home_cards",
    primaryKeys = ["item_filter_id", "position", "page"],
    indices = [Index(value = ["item_id"], unique = true)]
)
data class ItemHomeEntity(

    @ColumnInfo(name = "item_id") val itemId: String,
    @ColumnInfo(name = "item_filter_id") val itemFilterId: Int,
    @ColumnInfo(name = "item_type") val itemType: String,
    @ColumnInfo(name = "position") val position: Int,
    @ColumnInfo(name = "page") val page: Int
)
