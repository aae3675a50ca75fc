/*
 * Maps a cached home_categories_school row to the domain SchoolCategories field by field, keeping
 * categoryId so the domain object still names its parent category.
 */
package com.renmefen.data.local.cache.home.categories.mappers

import com.renmefen.data.local.cache.home.categories.SchoolCategoryEntity
import com.renmefen.domain.models.categories.SchoolCategories

object SchoolCategoryEntityMapper :
  (SchoolCategoryEntity) -> SchoolCategories {
  override operator fun invoke(entity: SchoolCategoryEntity): SchoolCategories = SchoolCategories(
    id = entity.id,
    name = entity.name,
    title = entity.title,
    url = entity.url,
    badgeUrl = entity.badgeUrl,
    learningPathsCount = entity.learningPathsCount,
    categoryId = entity.categoryId
  )
}
