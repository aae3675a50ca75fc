/*
 * Room row for the home_categories table, keyed by id; schoolsCount is stored as given, not
 * counted from child rows.
 */
package com.renmefen.data.local.cache.home.categories

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "home_categories")
data class CategoryEntity(
  @PrimaryKey val id: Int,
  val name: String,
  val logo: String,
  val iconUrl: String,
  val color: String,
  val schoolsCount: Int,
)
