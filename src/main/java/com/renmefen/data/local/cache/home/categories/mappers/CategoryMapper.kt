/*
 * Turns a domain Categories into the cache shape: a CategoryEntity built from its top-level fields
 * plus school entities made by SchoolCategoryMapper.
 */
package com.renmefen.data.local.cache.home.categories.mappers

import com.renmefen.data.local.cache.home.categories.CategoryEntity
import com.renmefen.data.local.cache.home.categories.CategoryWithSchools
import com.renmefen.domain.models.categories.Categories

object CategoryMapper :
  (Categories) -> CategoryWithSchools {
  override operator fun invoke(domainModel: Categories): CategoryWithSchools {
    // The arguments are positional, so they must stay in CategoryEntity's constructor order.
    val categoryEntity = CategoryEntity(
      domainModel.id,
      domainModel.name,
      domainModel.logo,
      domainModel.iconUrl,
      domainModel.color,
      domainModel.schoolsCount,
    )
    // These school entities keep the categoryId from each domain school rather than taking
    // domainModel.id.
    return CategoryWithSchools(
      categoryEntity,
      domainModel.schools.map { SchoolCategoryMapper(it) }
    )
  }
}
