/*
 * Room row for the home_categories_school table; each row points to a home_categories row through
 * categoryId.
 */
package com.renmefen.data.local.cache.home.categories

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * CASCADE means deleting a category also deletes its school rows.
 */
@Entity(
  tableName = "home_categories_school",
  foreignKeys = [ForeignKey(
    entity = CategoryEntity::class,
    parentColumns = ["id"],
    childColumns = ["categoryId"],
    onDelete = ForeignKey.CASCADE
  )]
)
data class SchoolCategoryEntity(
  @PrimaryKey val id: Int,
  val name: String,
  val title: String,
  val url: String,
  val badgeUrl: String,
  val learningPathsCount: Int,
  val categoryId: Int
)
