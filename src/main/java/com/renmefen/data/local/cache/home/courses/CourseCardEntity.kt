/*
 * Room table of course cards in which each row hangs off a home item row through item_id, and
 * every column outside the key pair is nullable so a card can be stored with partial data.
 */
package com.renmefen.data.local.cache.home.courses

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import com.renmefen.data.local.cache.home.ItemHomeEntity

/**
 * Deleting an ItemHomeEntity row cascades to its cards here, and the composite key (item_id, id)
 * lets one course id appear under several home items but only once within each.
 */
@Entity(
    tableName = "home_cards_course", foreignKeys = [
        ForeignKey(
            entity = ItemHomeEntity::class,
            childColumns = ["item_id"],
            parentColumns = ["item_id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    primaryKeys = ["item_id", "id"]
)
data class CourseCardEntity(
    val id: Int,
    @ColumnInfo(name = "item_id")
    val itemId: String = "",
    val title: String?,
    @ColumnInfo(name = "launch_date")
    val launchDate: String?,
    val description: String?,
    @ColumnInfo(name = "badge_url")
    val badgeUrl: String?,
    @ColumnInfo(name = "stars_quantity")
    val starsQuantity: Float?,
    @ColumnInfo(name = "materials_quantity")
    val materialsQuantity: Int?,
    @ColumnInfo(name = "thumbnail_url")
    val thumbnailUrl: String?,
    @ColumnInfo(name = "review_count")
    val reviewCount: Int?,
    @ColumnInfo(name = "recommendation_system")
    val recommendationSystem: String?,
    @ColumnInfo(name = "tag")
    val tag: String?,

    )
