/*
 * Room table that caches learning path cards per home item, with the school kept as a serialized
 * string column.
 */
package com.renmefen.data.local.cache.home.learningpath

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.TypeConverters
import com.renmefen.data.local.cache.LearningPathSchoolCategoriesCardEntityTypeConverter
import com.renmefen.data.local.cache.home.ItemHomeEntity

/**
 * The composite key lets one card id appear under several item_id values. Deleting the parent home
 * item row removes its cards through the cascade.
 */
@Entity(
    tableName = "home_cards_learning_paths",
    primaryKeys = ["item_id", "id"],
    foreignKeys = [
        ForeignKey(
            entity = ItemHomeEntity::class,
            parentColumns = ["item_id"],
            childColumns = ["item_id"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
)
@TypeConverters(LearningPathSchoolCategoriesCardEntityTypeConverter::class)
data class LearningPathsCardEntity(
    val id: Int,
    @ColumnInfo(name = "item_id")
    val itemId: String = "",
    val title: String,
    val slug: String?,
    val totalCourses: Int,
    val school: String?,
    val description: String?,
    val isAdded: Boolean?,
)
