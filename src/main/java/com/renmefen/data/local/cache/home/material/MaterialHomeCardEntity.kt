/*
 * Defines the Room table that caches home-screen material cards, each tied to an ItemHomeEntity
 * through item_id. The card's course is kept as one string column written and read by the course
 * type converter.
 */
package com.renmefen.data.local.cache.home.material

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.TypeConverters
import com.renmefen.data.local.cache.MaterialCardCourseEntityTypeConverter
import com.renmefen.data.local.cache.MaterialHomeProgressDtoConverter
import com.renmefen.data.local.cache.home.ItemHomeEntity

/**
 * The composite key lets one card id appear under several home items, and deleting a parent home
 * item also deletes its cards.
 */
@Entity(
    tableName = "home_cards_materials",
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
@TypeConverters(MaterialCardCourseEntityTypeConverter::class, MaterialHomeProgressDtoConverter::class)
data class MaterialHomeCardEntity(
    val id: Int,
    @ColumnInfo(name = "item_id") val itemId: String,
    val title: String,
    val slug: String,
    @ColumnInfo(name = "thumbnail_url") val thumbnailUrl: String,
    @ColumnInfo(name = "material_type") val materialType: String? = "",
    val course: String,
    @ColumnInfo(name = "is_vertical") val isVertical: Boolean
)
