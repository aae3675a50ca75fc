/*
 * Maps a domain SchoolCategories to a cache row, replacing each null field with 0 for numbers or
 * an empty string for text.
 */
package com.renmefen.data.local.cache.home.categories.mappers

import com.renmefen.data.local.cache.home.categories.SchoolCategoryEntity
import com.renmefen.domain.models.categories.SchoolCategories

object SchoolCategoryMapper :
  (SchoolCategories) -> SchoolCategoryEntity {
  override operator fun invoke(domainModel: SchoolCategories) = SchoolCategoryEntity(
    id = domainModel.id ?: 0,
    name = domainModel.name ?: "",
    title = domainModel.title ?: "",
    url = domainModel.url ?: "",
    badgeUrl = domainModel.badgeUrl ?: "",
    learningPathsCount = domainModel.learningPathsCount ?: 0,
    categoryId = domainModel.categoryId ?: 0
  )
}
