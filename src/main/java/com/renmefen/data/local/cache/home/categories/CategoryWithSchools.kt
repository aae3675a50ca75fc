/*
 * Room reads one category row together with every home_categories_school row whose categoryId
 * equals that category's id.
 */
package com.renmefen.data.local.cache.home.categories

import androidx.room.Embedded
import androidx.room.Relation

data class CategoryWithSchools(
  @Embedded val category: CategoryEntity,
  @Relation(
    parentColumn = "id",
    entityColumn = "categoryId"
  )
  val schools: List<SchoolCategoryEntity>
)
