/*
 * Turns a cached category and its school rows into the domain Categories model, copying each field
 * and mapping every school through SchoolCategoryEntityMapper in list order.
 */
package com.renmefen.data.local.cache.home.categories.mappers

import com.renmefen.data.local.cache.home.categories.CategoryWithSchools
import com.renmefen.domain.models.categories.Categories

object CategoryEntityMapper :
  (CategoryWithSchools) -> Categories {
  override fun invoke(entity: CategoryWithSchools): Categories = Categories(
    id = entity.category.id,
    name = entity.category.name,
    logo = entity.category.logo,
    iconUrl = entity.category.iconUrl,
    color = entity.category.color,
    schoolsCount = entity.category.schoolsCount,
    schools = entity.schools.map { school -> SchoolCategoryEntityMapper(school) }
  )
}
